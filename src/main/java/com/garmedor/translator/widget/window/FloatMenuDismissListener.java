/*
 * A dismiss hook for the bubble's menu that clears popView.menuView, dropping the reference to the
 * closed menu.
 */
package com.garmedor.translator.widget.window;

/**
 * Clears the bubble's menu once it closes, so the next tap can open a new one.
 */
public class FloatMenuDismissListener implements FloatMenuView.OnDismissListener {
    public final FloatingPopView popView;

    public FloatMenuDismissListener(FloatingPopView popView) {
        this.popView = popView;
    }

    @Override
    public void onDismiss() {
        popView.menuView = null;
    }
}
