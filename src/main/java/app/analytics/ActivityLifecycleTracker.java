/*
 * Forwards each activity lifecycle callback to the executor of the given ExecutorHolder. Each
 * callback wraps its work in a task object built with this tracker and the activity, so the
 * callback returns without running the work itself. Only onActivitySaveInstanceState waits for its
 * task, and only for a bounded time.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ExecutorHolder owner;

    public ActivityLifecycleTracker(ExecutorHolder executorHolder) {
        this.owner = executorHolder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.owner.executor.execute(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Started and destroyed share ActivityTask and are told apart by the 0 or 1 passed last.
        this.owner.executor.execute(new ActivityTask(this, activity, 1));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.executor.execute(new PauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.executor.execute(new ResumeTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ResultHolder resultHolder = new ResultHolder();
        // This ActivityCreatedTask constructor takes the activity and a ResultHolder, where
        // onActivityCreated passes the saved bundle first.
        this.owner.executor.execute(new ActivityCreatedTask(this, activity, resultHolder));
        // Blocks the callback thread for at most 50, in await's units, while the task fills the
        // holder.
        Bundle savedState = resultHolder.await(50L);
        // A null result leaves the outgoing bundle as the system passed it; otherwise every entry
        // is copied into it.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.executor.execute(new ActivityTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.executor.execute(new StopTask(this, activity));
    }
}
