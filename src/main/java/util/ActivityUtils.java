/*
 * True only for an Activity that is neither finishing nor destroyed; any other Context, including
 * null, gives false.
 */
package util;

import android.app.Activity;
import android.content.Context;

/**
 * Tells whether a context is an Activity that can still show things.
 */
public class ActivityUtils {
    public static boolean isAlive(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
