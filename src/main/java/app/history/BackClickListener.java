/*
 * Forwards a click on the attached view to the history activity's back-press handling, so that
 * view acts like the system back button.
 */
package app.history;

import android.view.View;

import com.garmedor.translator.activity.history.HistoryActivity;

public final class BackClickListener implements View.OnClickListener {

    public final HistoryActivity activity;

    public BackClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
