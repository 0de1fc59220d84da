// Stand-in for the measurement SDK's resumed lifecycle task (not served): the activity becomes the current screen.
package app.analytics;

import android.app.Activity;

public final class ResumeTask implements Runnable {
    private final ActivityLifecycleTracker tracker;
    private final Activity activity;

    public ResumeTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        ExecutorHolder owner = tracker.owner;
        owner.currentScreenClass = activity.getClass().getCanonicalName();
        owner.currentScreenName = owner.screenNames.get(activity);
    }
}
