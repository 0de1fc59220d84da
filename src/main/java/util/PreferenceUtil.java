/*
 * Static wrapper over the SharedPreferences file translator: typed getters, a generic get that
 * checks the stored value's class, and put, which picks the editor method from the value's runtime
 * type.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The app's one SharedPreferences store; every setting is written and read here.
 */
public class PreferenceUtil {
    public static SharedPreferences getPreferences() {
        return AppContextHolder.getInstance().context.getSharedPreferences("translator", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        Object value = getPreferences().getAll().get(key);
        // Example: with 3 stored as an Integer, get("count", 0) returns 3, but with "3" stored as
        // a String it returns 0; a null default accepts any stored type unchecked.
        return value != null && (defValue == null || defValue.getClass().isInstance(value)) ? (T) value : defValue;
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, such as Double, are stored by toString; putString with null removes the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }
}
