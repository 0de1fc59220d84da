// Stand-in for the measurement SDK's paused lifecycle task (not served): no screen is current.
package app.analytics;

import android.app.Activity;

public final class PauseTask implements Runnable {
    private final ActivityLifecycleTracker tracker;

    public PauseTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.owner.currentScreenClass = null;
        tracker.owner.currentScreenName = null;
    }
}
