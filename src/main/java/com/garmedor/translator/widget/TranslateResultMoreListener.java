/*
 * Handles taps on a popup menu entry: it switches the given TranslateResultView to full screen,
 * then dismisses the popup and logs the analytics event translate_result_more_full with no
 * parameters.
 */
package com.garmedor.translator.widget;

import android.view.View;
import android.widget.PopupWindow;

import analytics.Analytics;

public final class TranslateResultMoreListener implements View.OnClickListener {

    public final TranslateResultView translateResultView;
    public final PopupWindow popupWindow;

    public TranslateResultMoreListener(TranslateResultView translateResultView, PopupWindow popupWindow) {
        this.translateResultView = translateResultView;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        translateResultView.openFullScreen();
        popupWindow.dismiss();
        Analytics.logEvent("translate_result_more_full", null);
    }

}
