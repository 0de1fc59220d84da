/*
 * Click handler for the share item of a result view's popup: shares the view's current result
 * text, closes the popup, then logs an analytics event.
 */
package listener;

import android.view.View;
import android.widget.PopupWindow;

import analytics.Analytics;
import app.locale.SystemUtils;

import com.garmedor.translator.widget.TranslateResultView;

/**
 * The share button of the result's "more" popup: shares the translation and closes the popup.
 */
public final class ResultShareClickListener implements View.OnClickListener {
    public final TranslateResultView view;
    public final PopupWindow popupWindow;
    public final int type;

    public ResultShareClickListener(TranslateResultView view, PopupWindow popupWindow, int type) {
        this.view = view;
        this.popupWindow = popupWindow;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The text is read from resultText at click time, not when the listener was made, so it
        // matches what is on screen.
        SystemUtils.shareText(view.getContext(), view.resultText.getText().toString());
        popupWindow.dismiss();
        Analytics.logEvent("translate_result_more_share", null);
    }
}
