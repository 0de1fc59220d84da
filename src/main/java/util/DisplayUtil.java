package util;

import appcontext.AppContextHolder;

/**
 * Screen size and dp conversion from the app context's display metrics.
 */
public class DisplayUtil {
    public static int dp(float dp) {
        return Math.round(dp * AppContextHolder.getInstance().context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return AppContextHolder.getInstance().context.getResources().getDisplayMetrics().widthPixels;
    }
}
