// Stand-in for Firebase Remote Config's parameter store (not served): active values and shipped defaults.
package config;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigStore {
    public final Map<String, String> activeCache = new HashMap<>();
    public final Map<String, String> defaultCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static String readString(Object cache, String key) {
        return cache == null ? null : ((Map<String, String>) cache).get(key);
    }

    public static Long readLong(Object cache, String key) {
        String value = readString(cache, key);
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Object readAll(Object cache) {
        return cache;
    }

    public void notifyListeners(String key, Object values) {
        Log.d("RemoteConfig", "activated value used: " + key);
    }

    public static void logMissing(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " for key " + key);
    }
}
