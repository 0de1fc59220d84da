/*
 * Click handler for one translation result slot that retries a failed request. It acts only while
 * the status view shows the network-error text that ShowErrorRunnable or ShowTranslationRunnable
 * write on failure. It then restores the loading state and asks the activity to load the same
 * query into the same container.
 */
package app.translator.ui;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;

import com.garmedor.translator.activity.quick.MultiTranslateActivity;

import java.util.Objects;

public final class RetryClickListener implements View.OnClickListener {
    public final MultiTranslateActivity activity;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final FrameLayout container;
    public final String query;

    public RetryClickListener(MultiTranslateActivity activity, TextView statusView, ProgressBar progressBar, FrameLayout container, String query) {
        this.activity = activity;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.container = container;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // Retries only when the view currently shows the network error.
        if (statusView.getText().equals(AppUtils.getString(R.string.network_error))) {
            progressBar.setVisibility(View.VISIBLE);
            // Resets the red color those error paths set, so a later successful result is not
            // shown in red.
            statusView.setTextColor(activity.getResources().getColor(R.color.color_222222));
            statusView.setVisibility(View.GONE);
            activity.loadTranslation(container, query);
        }
    }
}
