package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.flags.stub.c_2;

/**
 * A singleton provides instance of {@link SharedPreferences}
 * for getting access to flags.
 *
 * @see FlagsPrefsLoader
 */
public final class FlagsPrefs {

    /**
     * Stays null until a load succeeds.
     */
    public static SharedPreferences cachedPreferences;

    public static SharedPreferences getFlagsPreferences(Context context)
            throws Exception {

        // Loads the flags preferences once, under a class-level lock
        synchronized (SharedPreferences.class) {
            if (cachedPreferences == null) {
                // If this call throws, the field stays null and the exception propagates, so the
                // next call retries the load.
                cachedPreferences = c_2.a(new FlagsPrefsLoader(context));
            }
            return cachedPreferences;
        }
    }
}
