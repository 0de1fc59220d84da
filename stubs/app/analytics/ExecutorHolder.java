// Stand-in for the Analytics measurement SDK object that runs the lifecycle tasks (not served): its executor
// and the screen each activity shows.
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class ExecutorHolder {
    /** Key of the saved-state bundle that carries an activity's screen. */
    public static final String SCREEN_STATE = "com.google.app_measurement.screen_service";

    public final Executor executor;
    public final Map<Activity, String> screenNames = new WeakHashMap<>();
    public volatile String currentScreenClass;
    public volatile String currentScreenName;
    public int startedActivities;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    Bundle screenState(Activity activity) {
        Bundle screen = new Bundle();
        screen.putString("name", screenNames.get(activity));
        Bundle state = new Bundle();
        state.putBundle(SCREEN_STATE, screen);
        return state;
    }
}
