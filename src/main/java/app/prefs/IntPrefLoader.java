/*
 * Wraps one int preference read in a Callable, returning the stored value for key or defaultValue
 * when the key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntPrefLoader implements Callable<Integer> {

    public final SharedPreferences preferences;
    public final String key;
    public final Integer defaultValue;

    public IntPrefLoader(SharedPreferences preferences, String key, Integer defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer call() throws Exception {
        // defaultValue is unboxed here, so it must not be null.
        return preferences.getInt(key, defaultValue);
    }
}
