/*
 * A full-screen transparent overlay that shows the scaning_motion_layout above other apps. show
 * adds it to the WindowManager at most once, and hide removes it.
 */
package com.garmedor.translator.widget.window;

import all.language.translate.translator.R;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class ScanPopView extends FrameLayout {
    public WindowManager.LayoutParams layoutParams;

    public WindowManager windowManager;

    public ScanPopView(@NonNull Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.scaning_motion_layout, this);
        this.findViewById(R.id.iv_scan);
        // 获取WindowManager服务
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        // Same overlay parameters as the floating menu: full screen, never focused, and touches
        // outside the window pass through.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0, PixelFormat.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * Called when the overlay is not shown, removeViewImmediate throws and the exception is only
     * printed.
     */
    public void hide() {
        try {
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both guards make repeated show calls add the view at most once.
     */
    public void show() {
        try {
            if (isAttachedToWindow()) {
                return;
            }
            if (getParent() != null) {
                return;
            }
            windowManager.addView(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
