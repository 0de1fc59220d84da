package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Loads the shared preferences file that holds the flags.
 */
public final class FlagsPrefsLoader implements Callable<SharedPreferences> {

    public final Context context;

    public FlagsPrefsLoader(Context context) {
        this.context = context;
    }

    /**
     * Android keeps one instance per file name in a process, and MODE_PRIVATE limits the file to
     * this app.
     */
    @Override
    public SharedPreferences call() throws Exception {
        // SharedPreferences file that stores all flags.
        return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
