/*
 * Wraps one long preference read in a Callable, returning the stored value for key or defaultValue
 * when the key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPrefLoader implements Callable<Long> {

    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;

    public LongPrefLoader(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Long call() throws Exception {
        // defaultValue is unboxed here, so it must not be null.
        return preferences.getLong(key, defaultValue);
    }
}
