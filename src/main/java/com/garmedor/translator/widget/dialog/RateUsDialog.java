/*
 * Shows a five-star rating dialog and acts on the score the user picks. initViews gathers the
 * stars into a list, starts an endless pulse on the fifth star, and leaves OK disabled until some
 * star is tapped. A star tap fills every star up to it, picks a face image and stores the 0-based
 * index in rating. OK saves the "rate_us" flag, then opens feedback for one to three stars or the
 * store for four or five, and dismisses. Exit dismisses and finishes the host activity, and
 * onDestroy cancels the pulse.
 */
package com.garmedor.translator.widget.dialog;

import app.util.AppUtils;

import all.language.translate.translator.R;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import links.AppLinks;

import butterknife.Bind;

import com.garmedor.translator.AppApplication;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.base.BaseDialog;

import util.ActivityUtils;
import utils.FeedbackUtils;
import util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分反馈窗口
 */
public class RateUsDialog extends BaseDialog {

    @Bind(R.id.iv_star_1)
    public ImageView iv_star_1;
    @Bind(R.id.iv_star_2)
    public ImageView iv_star_2;
    @Bind(R.id.iv_star_3)
    public ImageView iv_star_3;
    @Bind(R.id.iv_star_4)
    public ImageView iv_star_4;
    @Bind(R.id.iv_star_5)
    public ImageView iv_star_5;
    @Bind(R.id.iv_custom_icon)
    public ImageView iv_custom_icon;
    @Bind(R.id.tv_custom_title)
    public TextView tv_custom_title;
    @Bind(R.id.star_ok_btn)
    public TextView starOkBtn;
    @Bind(R.id.exit_app)
    public TextView exit_app;


    /**
     * Holds the 0-based index of the last star tapped, from 0 to 4, so a four-star choice is
     * stored as 3.
     */
    public int rating;
    /**
     * Kept as a field so onDestroy can cancel the infinite animation, which would otherwise keep
     * running after the dialog is gone.
     */
    public ObjectAnimator starAnimator;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initViews(View view) {
        // OK stays disabled until a star tap enables it, so OK can never act on the default rating
        // of 0 that no user chose.
        starOkBtn.setEnabled(false);

        List<ImageView> stars = new ArrayList<>();
        stars.add(iv_star_1);
        stars.add(iv_star_2);
        stars.add(iv_star_3);
        stars.add(iv_star_4);
        stars.add(iv_star_5);

        PropertyValuesHolder scalePvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        PropertyValuesHolder scalePvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
        // Scales only the fifth star from 1 to 1.2 and back to 1 in each one-second cycle, pulling
        // the eye toward the top score.
        starAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_star_5, scalePvhX, scalePvhY);
        starAnimator.setRepeatMode(-1);
        starAnimator.setDuration(1000);
        starAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        starAnimator.start();

        for (int i = 0; i < stars.size(); i++) {
            // The listener reads this final copy of i, because the loop variable itself changes
            // after the listener is created.
            final int index = i;
            stars.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    starOkBtn.setEnabled(true);

                    // Fills every star up to and including the tapped one and empties the rest;
                    // tapping the third star (index 2) fills stars 0 to 2 and empties 3 and 4.
                    for (int j = 0; j < stars.size(); ++j) {
                        if (j <= index) {
                            stars.get(j).setImageDrawable(AppUtils.getDrawable(R.drawable.dialog_star_check));
                        } else {
                            stars.get(j).setImageDrawable(AppUtils.getDrawable(R.drawable.dialog_star_uncheck));
                        }
                    }

                    // The first two stars share one image, while stars three, four and five each
                    // get their own.
                    if (index < 2) {
                        iv_custom_icon.setImageDrawable(AppUtils.getDrawable(R.drawable.rate_emoji_one));
                    } else if(index == 2) {
                        iv_custom_icon.setImageDrawable(AppUtils.getDrawable(R.drawable.rate_emoji_two));
                    } else if(index == 3) {
                        iv_custom_icon.setImageDrawable(AppUtils.getDrawable(R.drawable.rate_emoji_first));
                    } else if(index == 4) {
                        iv_custom_icon.setImageDrawable(AppUtils.getDrawable(R.drawable.rate_emoji_five));
                    }
                    rating = index;
                }
            });
        }

        starOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtil.put("rate_us", true);

                // Because rating is 0-based, indexes 0, 1 and 2 (one to three stars) open
                // feedback, and 3 or 4 (four or five stars) open the store listing.
                if (rating < 3) {
                    FeedbackUtils.send(getActivity(), "", "");
                } else {
                    AppLinks.openStore(getActivity());
                }
                dismiss();
            }
        });

        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed only while its activity is still alive; otherwise the
                // tap does nothing.
                if(ActivityUtils.isAlive(getActivity())) {
                    dismiss();
                    // Finishing is posted to the main handler so that it runs after this click
                    // handler and the dismiss have returned.
                    AppApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Liveness is checked again because the activity may have ended
                            // between posting and running.
                            if(ActivityUtils.isAlive(context)) {
                                ((BaseActivity) context).finish();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy call harmless.
        if (starAnimator != null) {
            starAnimator.cancel();
            starAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Dims the screen behind the dialog to about 40 percent.
        params.dimAmount = 0.39999998f;
        window.setAttributes(params);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_us;
    }


}
