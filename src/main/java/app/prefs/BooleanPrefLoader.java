/*
 * Wraps one boolean preference read in a Callable, returning the stored value for key or
 * defaultValue when the key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPrefLoader implements Callable<Boolean> {

    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;

    public BooleanPrefLoader(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean call() throws Exception {
        // defaultValue is unboxed here, so it must not be null.
        return preferences.getBoolean(key, defaultValue);
    }
}
