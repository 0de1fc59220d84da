/*
 * Pixel values from the held context's display metrics, read fresh on each call.
 */
package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import appcontext.AppContextHolder;

/**
 * Screen sizes and dp conversion from the app's display metrics.
 */
public class DisplayUtil {
    private static DisplayMetrics metrics() {
        return AppContextHolder.getInstance().context.getResources().getDisplayMetrics();
    }

    public static int dp(float dp) {
        // Example: 24 dp at density 2.75 is 66 px, rounded to the nearest pixel.
        return Math.round(dp * metrics().density);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Dialogs are at most 85% of the screen width and at most 400 dp wide. */
    public static int getDialogMaxWidth() {
        // Example: a 1080 px wide screen at density 2.75 gives min(918, 1100) = 918.
        return Math.min(getScreenWidth() * 85 / 100, dp(400f));
    }

    public static int getStatusBarHeight() {
        Resources res = AppContextHolder.getInstance().context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Uses the system status_bar_height dimension, or 24 dp when it cannot be found.
        return id > 0 ? res.getDimensionPixelSize(id) : dp(24f);
    }
}
