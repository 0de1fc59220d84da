/*
 * Static helpers that darken a colour for the status bar and switch the light-bar flags on the
 * window's decor view.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status-bar colours and icon shades.
 */
public class StatusBarHelper {
    /** The colour darkened by alpha (0 keeps it, 255 gives black), fully opaque. */
    public static int calculateStatusColor(int color, int alpha) {
        // Example: color 0xFF336699 with alpha 51 gives keep 0.8, so 0x33, 0x66 and 0x99 become
        // 41, 82 and 122 after the +0.5 rounding, i.e. 0xFF29527A; the input's own alpha byte is
        // ignored.
        float keep = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * keep + 0.5);
        int green = (int) (((color >> 8) & 0xff) * keep + 0.5);
        int blue = (int) ((color & 0xff) * keep + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /** Dark icons on a light status bar, or light icons on a dark one. */
    public static void setDarkStatusIcons(Activity activity, boolean dark) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
    }

    /** Dark icons on a light navigation bar, or light icons on a dark one. */
    public static void setDarkSystemIcons(Activity activity, boolean dark) {
        // The light navigation-bar flag exists from API 26; older versions leave the bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, dark);
        }
    }

    private static void setFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the given bit changes; other visibility flags are kept.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
