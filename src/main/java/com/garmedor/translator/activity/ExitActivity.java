/*
 * Shows an exit confirmation screen with an optional native ad. Cancel and back just close this
 * screen, while exit closes every activity in the task. For non-subscribers, initView takes the ad
 * view cached in AdCache.bottomAdHolder and moves it into this screen's container.
 */
package com.garmedor.translator.activity;

import adcache.AdCache;

import all.language.translate.translator.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.billing.BillingManager;

import app.ads.BottomAdHolder;

public class ExitActivity extends BaseActivity {
    @Bind(R.id.tv_toobar_title)
    public TextView tv_toobar_title;

    @Bind(R.id.fl_ad_container)
    public FrameLayout fl_ad_container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_exit, R.id.iv_toobar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break here, so cancel falls through to finish exactly like the back
            // arrow.
            case R.id.tv_cancel:
                //click cancel
            case R.id.iv_toobar_back:
                finish();
                return;
            case R.id.tv_exit:
                try {
                    // finishAffinity ends this activity and all below it in the same task, which
                    // closes the app's visible screens.
                    finishAffinity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        tv_toobar_title.setText(R.string.exit_app);
        if (!BillingManager.isSubscribed()) {
            BottomAdHolder bottomAdHolder = AdCache.bottomAdHolder;
            if (bottomAdHolder != null) {
                ViewGroup container = fl_ad_container;
                final BottomAdHolder holder = bottomAdHolder;
                if (holder != null) {
                    // The holder is pointed at this container even when no ad has loaded yet.
                    holder.container = container;
                    if (holder.nativeAd != null) {
                        // A View may have only one parent, so the ad view is detached from
                        // wherever it was shown before it can be added here.
                        if (holder.adView.getParent() != null) {
                            ((ViewGroup) holder.adView.getParent()).removeAllViews();
                        }
                        container.removeAllViews();
                        container.addView(holder.adView);
                    }
                    return;
                }
                return;
            }

        }
    }
}
