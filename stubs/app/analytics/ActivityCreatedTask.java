// Stand-in for the measurement SDK's created / save-state lifecycle task (not served).
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask implements Runnable {
    private final ActivityLifecycleTracker tracker;
    private final Activity activity;
    private final Bundle savedState;
    private final ResultHolder result;

    /** onCreate: takes the screen back from the saved state. */
    public ActivityCreatedTask(ActivityLifecycleTracker tracker, Bundle savedState, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = savedState;
        this.result = null;
    }

    /** onSaveInstanceState: hands the screen to result. */
    public ActivityCreatedTask(ActivityLifecycleTracker tracker, Activity activity, ResultHolder result) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedState = null;
        this.result = result;
    }

    @Override
    public void run() {
        ExecutorHolder owner = tracker.owner;
        if (result != null) {
            result.set(owner.screenState(activity));
            return;
        }
        Bundle screen = savedState == null ? null : savedState.getBundle(ExecutorHolder.SCREEN_STATE);
        if (screen != null) {
            owner.screenNames.put(activity, screen.getString("name"));
        }
    }
}
