/*
 * Shows the splash screen and decides when it hands over to TranslateActivity. initView picks a
 * fade length: 1 second for subscribers, otherwise the remote "splash_time" in seconds, read from
 * the active cache and then the defaults. It then fades the logo in and navigates when the fade
 * ends. Ad events can put the screen into a waiting state. Event 8 shows the app open ad and sets
 * isWaitingForAd so the fade's end does nothing. Event 9 clears the flag and runs a short fade
 * whose listener continues.
 */
package com.garmedor.translator;

import all.language.translate.translator.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.Bind;

import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.billing.BillingManager;

import config.RemoteConfigStore;

import event.AdEvent;

import org.greenrobot.eventbus.Subscribe;

import listener.SplashFadeListener;

import remote.RemoteConfig;

import util.ActivityUtils;
import util.Logger;
import util.PreferenceUtil;

public class SplashActivity extends BaseActivity {
    @Bind(R.id.iv_logo)
    public ImageView iv_logo;
    @Bind(R.id.ll_logo)
    public ViewGroup ll_logo;

    @Bind(R.id.iv_vip_logo)
    public ImageView iv_vip_logo;
    /**
     * While true, the end of the initial fade skips navigation, so the ad flow decides when the
     * screen leaves.
     */
    public boolean isWaitingForAd = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initView(View view) {
        // The badge is only turned visible here; for non-subscribers it keeps whatever visibility
        // the layout gives it.
        if (iv_vip_logo != null && BillingManager.isSubscribed()) {
            iv_vip_logo.setVisibility(View.VISIBLE);
        }
        RemoteConfig remoteManager = RemoteConfig.getInstance();
        int cdTime;
        if (BillingManager.isSubscribed()) {
            cdTime = 1000;
        } else {
            RemoteConfig remote = RemoteConfig.getInstance();
            long splashTime = 0L;
            try {
                // Read the value from the active config first, then from the defaults.
                RemoteConfigStore store = remote.config.store;
                // readLong gives null when the key is absent, which is what sends the lookup on to
                // the default cache.
                Long activeValue = RemoteConfigStore.readLong(store.activeCache, "splash_time");
                if (activeValue != null) {
                    // Listeners are told only when the active value is used, not when the default
                    // is.
                    store.notifyListeners("splash_time", RemoteConfigStore.readAll(store.activeCache));
                    splashTime = activeValue;
                } else {
                    Long defaultValue = RemoteConfigStore.readLong(store.defaultCache, "splash_time");
                    if (defaultValue != null) {
                        splashTime = defaultValue;
                    } else {
                        RemoteConfigStore.logMissing("splash_time", "Long");
                    }
                }
            } catch (Exception e) {
                Logger.log("get remote long error");
                Logger.logException(e);
            }
            // Seconds are turned into milliseconds only for 1 to 9: a value of 4 gives 4000 ms,
            // while 0, a negative value, 10 or more, or a failed read leaves 0 and falls back to
            // 3000 ms.
            int splashConfig = (int) splashTime;
            if (splashConfig > 0 && splashConfig < 10) {
                cdTime = splashConfig * 1000;
            } else {
                cdTime = 3000;
            }
        }

        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(iv_logo, "alpha", 0.2f, 1).setDuration(cdTime);
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also fires if the animator is cancelled, so the flag is the only
                // guard against leaving early.
                if (!isWaitingForAd) {
                    goToTranslate();
                }
            }
        });
        fadeAnimator.start();
    }

    @Subscribe
    public void onEvent(AdEvent event) {
        switch (event.type) {
            case 8:
                // Show the app open ad, except on the very first launch.
                if (PreferenceUtil.get("app_first_open_time", -1L) < 0L) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                // Set before the ad is requested, so an initial fade that ends while the ad loads
                // does not start TranslateActivity.
                isWaitingForAd = true;
                Application application = getApplication();
                if (application instanceof AppApplication) {
                    ((AppApplication) application).appOpenManager.showAdIfAvailable();
                }
                break;
            case 9:
                // The ad is done; continue after a short animation.
                isWaitingForAd = false;
                ObjectAnimator animator = ObjectAnimator.ofFloat(iv_logo, "alpha", 0.2f, 1).setDuration(100);
                animator.setInterpolator(new DecelerateInterpolator());
                // Continuation after the ad goes through SplashFadeListener with this activity,
                // not through the inline listener above.
                animator.addListener(new SplashFadeListener(this));
                animator.start();
                break;
        }
    }

    public void goToTranslate() {
        // Navigation is skipped if the activity is no longer alive, so a late animation end or ad
        // event cannot start a second screen.
        if (ActivityUtils.isAlive(this)) {
            startActivity(new Intent(this, TranslateActivity.class));
            finish();
            overridePendingTransition(0, android.R.anim.fade_out);
        }
    }

}
