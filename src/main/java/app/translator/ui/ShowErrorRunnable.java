/*
 * Switches a result slot from loading to the network-error state: it hides the progress bar and
 * shows the error view in red with the network-error text. Null views are skipped, but the
 * activity is used for the color, so it must be non-null whenever errorView is set.
 */
package app.translator.ui;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;

import com.garmedor.translator.activity.quick.MultiTranslateActivity;

public class ShowErrorRunnable implements Runnable {
    public final MultiTranslateActivity activity;
    public final ProgressBar progressBar;
    public final TextView errorView;

    public ShowErrorRunnable(MultiTranslateActivity activity, ProgressBar progressBar, TextView errorView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    @Override
    public void run() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setTextColor(activity.getResources().getColor(R.color.color_ff0000));
            errorView.setText(AppUtils.getString(R.string.network_error));
        }
    }
}
