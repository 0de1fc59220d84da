// Stand-in for the measurement SDK's stopped lifecycle task (not served).
package app.analytics;

import android.app.Activity;

public final class StopTask implements Runnable {
    private final ActivityLifecycleTracker tracker;

    public StopTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.owner.startedActivities--;
    }
}
