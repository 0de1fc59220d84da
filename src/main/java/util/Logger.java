/*
 * Thin wrapper over android.util.Log under one tag: d and debug log at debug level, info and log
 * at info, and both error forms and logException at error.
 */
package util;

import android.util.Log;

/**
 * App log. Callers guard verbose messages with {@code n >= level}; level 5 keeps them quiet.
 */
public class Logger {
    private static final String TAG = "Translator";

    /**
     * Not read in this class; the check against it is the caller's.
     */
    public static int level = 2;

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
