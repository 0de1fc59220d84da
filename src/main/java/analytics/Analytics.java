/*
 * Sends named events, each with an optional string value, to Firebase Analytics. The four extra
 * methods are aliases that pass their arguments to logEvent unchanged.
 */
package analytics;

import android.os.Bundle;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import util.Logger;

/**
 * The app's event log: each event, with its optional value, goes to Firebase Analytics. With
 * {@link #forceLogMode} on (developer screen) every event is also written to the app log.
 */
public class Analytics {
    public static boolean forceLogMode;

    public static void logEvent(String name, String value) {
        // A null value leaves the bundle empty, so the event is logged with no value parameter at
        // all rather than with an empty one.
        Bundle params = new Bundle();
        if (value != null) {
            params.putString("value", value);
        }
        // Takes its context from AppContextHolder, so that context must be set before the first
        // event is logged.
        FirebaseAnalytics.getInstance(AppContextHolder.getInstance().context).logEvent(name, params);
        if (forceLogMode) {
            Logger.d("event " + name + " = " + value);
        }
    }

    public static void logEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logAction(String name, String action) {
        logEvent(name, action);
    }

    public static void trackEvent(String name, String value) {
        logEvent(name, value);
    }
}
