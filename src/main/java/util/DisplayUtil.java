package util;

import appcontext.AppContextHolder;

/**
 * Screen sizes in pixels.
 */
public class DisplayUtil {
    public static int getScreenWidth() {
        return AppContextHolder.getInstance().context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Dialogs are at most 360 dp wide. */
    public static int getDialogMaxWidth() {
        return (int) (360 * AppContextHolder.getInstance().context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
