package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garmedor.translator.base.BaseDialog;

/**
 * A bottom-anchored dialog the user cannot cancel. It closes itself 1.5 seconds after its views
 * are set up and then notifies an optional listener.
 */
public class AdLoadingDialog extends BaseDialog {

    public OnDismissListener dismissListener;

    @Override
    public void dismiss() {
        // The listener runs after the dialog is removed, so it fires for the timed close as well as
        // for explicit calls; state loss is allowed, so a close while in the background is safe.
        super.dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void initViews(View rootView) {
        // Back and outside taps are ignored. Only the delayed post at 1500 ms or a direct
        // dismiss() call closes it; the post does nothing once the dialog is already gone.
        setCancelable(false);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) dismiss();
            }
        }, 1500L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_loading;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.6f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public AdLoadingDialog setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public interface OnDismissListener {

        void onDismiss();

    }
}
