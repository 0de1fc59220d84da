/*
 * Places its dialog window at the bottom edge, at full width, each time the dialog starts.
 */
package com.garmedor.translator.base;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog held at the bottom of the screen, full width.
 */
public abstract class BottomSheetDialog extends BaseDialog {
    @Override
    public void onStart() {
        super.onStart();
        // Height is left untouched, so it keeps the value the window already has.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
