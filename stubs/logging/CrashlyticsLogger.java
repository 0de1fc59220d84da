// Stand-in for Crashlytics' Logger (not served).
package logging;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger instance = new CrashlyticsLogger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
