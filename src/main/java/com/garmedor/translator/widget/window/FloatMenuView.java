/*
 * A full-screen overlay menu added directly to the WindowManager above other apps. The constructor
 * inflates the menu, routes clicks on every entry and on the backdrop to onClick, and prepares the
 * overlay layout params. show adds the view once and scales it up from zero. onClick performs the
 * chosen action, logs an analytics event and then always calls hide. hide removes the window and
 * notifies the OnDismissListener, which is how an owner learns that the menu is gone.
 */
package com.garmedor.translator.widget.window;

import all.language.translate.translator.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.camera.CameraActivity;
import com.garmedor.translator.service.FloatingService;
import com.studio.event.CustomEventBus;

import analytics.Analytics;
import event.AdEvent;
import app.locale.SystemUtils;

public class FloatMenuView extends FrameLayout implements View.OnClickListener {
    public WindowManager windowManager;
    public OnDismissListener dismissListener;
    public WindowManager.LayoutParams layoutParams;
    public FloatMenuView(@NonNull Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.layout_floating_menu,this);
        findViewById(R.id.float_menu_home).setOnClickListener(this);
        findViewById(R.id.float_menu_camera).setOnClickListener(this);
        findViewById(R.id.float_menu_trans_all).setOnClickListener(this);
        findViewById(R.id.float_menu_off).setOnClickListener(this);
        findViewById(R.id.ib_close).setOnClickListener(this);
        // The root is clickable too, so a tap outside the entries reaches onClick, matches no case
        // and just hides the menu.
        setOnClickListener(this);
        // 获取WindowManager服务
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // MATCH_PARENT on both axes makes the menu cover the screen, and TRANSPARENT lets whatever
        // lies beneath show around the entries.
        layoutParams = new  WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0, PixelFormat.TRANSPARENT);
        // From Android O, apps can no longer use TYPE_PHONE, so TYPE_APPLICATION_OVERLAY replaces
        // it. Both types need the draw-over-other-apps permission, and addView fails without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_FOCUSABLE leaves key input with the window underneath, and NOT_TOUCH_MODAL passes
        // touches outside this window through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT |Gravity.TOP;
    }

    public void hide() {
        try {
            // When the menu is already gone, hide returns here, so the dismiss listener fires at
            // most once per show.
            if (!isAttachedToWindow()){
                return;
            }
            // removeViewImmediate detaches synchronously, so the view is no longer attached by the
            // time the listener runs.
            windowManager.removeViewImmediate(this);
            if(dismissListener!=null){
                dismissListener.onDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_menu_home:
                Intent mainIntent = new Intent(getContext(), TranslateActivity.class);
                // NEW_TASK is required to start an activity from a context that is not an
                // Activity.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(mainIntent);
                 Analytics.logEvent("float_menu_home", null);
                break;
            case R.id.float_menu_trans_all:
                // The global translate entry only posts an AdEvent; the work is done by whoever
                // listens on CustomEventBus.
                CustomEventBus.getInstance().post(new AdEvent(12));
                Analytics.logEvent("float_menu_global", null);
                break;
            case R.id.float_menu_camera://开启相机
                Intent camerIntent = new Intent(getContext(), CameraActivity.class);
                camerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(camerIntent);
                Analytics.logEvent("float_menu_camera", null);
                break;
            case R.id.float_menu_off:
                //如果服务开启状态，关闭服务
                if (SystemUtils.isServiceRunning(getContext(), FloatingService.class)) {
                    FloatingService.stopFloating(getContext());
                }
                Analytics.logEvent("float_menu_off", null);
                break;
            case R.id.ib_close:
                Analytics.logEvent("float_menu_close",null);
                break;
        }
        // Every case, and a tap on the backdrop, ends by hiding the menu.
        this.hide();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

        /**
         * The two guards keep the view from being added twice, since addView throws for a view
         * that already has a parent.
         */
        public void show() {
            try {
                if(isAttachedToWindow()){
                    return;
                }
                if (getParent() != null) {
                    return;
                }
                windowManager.addView(this,layoutParams);
                // Scale is set to zero before the window draws, so the menu grows from its center
                // to full size over 200 ms.
                setScaleX(0f);
                setScaleY(0f);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
                AnimatorSet setAnima = new AnimatorSet();
                setAnima.setDuration(200);
                setAnima.play(animator1).with(animator2);
                setAnima.start();
                Analytics.logEvent("float_menu_show", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Called from hide once the window has been removed.
     */
    public interface OnDismissListener{
        void onDismiss();
    }
}
