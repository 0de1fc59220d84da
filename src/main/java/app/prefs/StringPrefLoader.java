/*
 * Wraps one string preference read in a Callable, returning the stored value for key or
 * defaultValue when the key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPrefLoader implements Callable<String> {

    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringPrefLoader(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String call() throws Exception {
        // A null defaultValue is allowed here and is returned when the key is missing.
        return preferences.getString(key, defaultValue);
    }
}
