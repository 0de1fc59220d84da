/*
 * A dialog with one button, which calls the registered listener when there is one and then closes
 * the dialog.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;

import com.garmedor.translator.base.BaseDialog;

/**
 * Explains the accessibility step; its button hands over to the listener and closes the dialog.
 */
public class AccessibilityDialog extends BaseDialog {
    /**
     * May be null, and the button still dismisses the dialog. It is a plain field, so it must be
     * set again on a recreated instance.
     */
    public AccessibilityDialogListener listener;

    public interface AccessibilityDialogListener {
        void onOpenSettings();
    }

    public void setAccessibilityDialogListener(AccessibilityDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_accessibility;
    }

    @Override
    public void initViews(View rootView) {
        rootView.findViewById(R.id.btn_accessibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, while the dialog is still attached.
                    listener.onOpenSettings();
                }
                dismiss();
            }
        });
    }
}
