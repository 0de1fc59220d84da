// Stand-in for Firebase Analytics (not served): logs each event and user property to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    /** The measurement client; b() sets a user property. */
    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + ", params=" + params);
    }

    public static class Measurement {
        public void b(String origin, String name, Object value, boolean fromApp) {
            Log.i(TAG, "Setting user property: " + name + "=" + value);
        }
    }
}
