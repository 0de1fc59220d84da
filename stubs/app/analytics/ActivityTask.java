// Stand-in for the measurement SDK's started / destroyed lifecycle task (not served); kind 0 started, 1 destroyed.
package app.analytics;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    private final ActivityLifecycleTracker tracker;
    private final Activity activity;
    private final int kind;

    public ActivityTask(ActivityLifecycleTracker tracker, Activity activity, int kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            tracker.owner.startedActivities++;
        } else {
            tracker.owner.screenNames.remove(activity);
        }
    }
}
