/*
 * Renders a translation response: it hides the progress bar, parses the JSON text, joins the
 * translated segments and shows them in the result view. Any failure while parsing ends in the
 * same red network-error text that ShowErrorRunnable uses, which is what lets RetryClickListener
 * retry the slot.
 */
package app.translator.ui;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;

import com.garmedor.translator.activity.quick.MultiTranslateActivity;

import org.json.JSONArray;

public class ShowTranslationRunnable implements Runnable {
    public final MultiTranslateActivity activity;
    public final ProgressBar progressBar;
    public final String json;
    public final TextView resultView;

    public ShowTranslationRunnable(MultiTranslateActivity activity, ProgressBar progressBar, String json, TextView resultView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.json = json;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        try {
            JSONArray array = new JSONArray(json);
            String result = "";
            // Joins the first element of each entry in the first array.
            for(int i = 0; i < array.getJSONArray(0).length(); i++) {
                String segment = array.getJSONArray(0).getJSONArray(i).getString(0);
                result = result + segment;
            }
            if (resultView != null) {
                resultView.setVisibility(View.VISIBLE);
                resultView.setText(result);
            }
        } catch (Exception e) {
            // Catching Exception rather than only JSONException means any runtime error in parsing
            // also shows as the network error.
            e.printStackTrace();
            if (resultView != null) {
                resultView.setVisibility(View.VISIBLE);
                resultView.setTextColor(activity.getResources().getColor(R.color.color_ff0000));
                resultView.setText(AppUtils.getString(R.string.network_error));
            }
        }
    }
}
