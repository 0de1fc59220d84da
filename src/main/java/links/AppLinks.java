package links;

import languages.LanguageTable;

/**
 * App-wide links and hooks.
 */
public class AppLinks {
    /** The language names, for the home screen's language spinner. */
    public static String[] spinnerItems = LanguageTable.names1;

    /** Preloads an interstitial when the input screen opens, for the screens after it. */
    public static void track() {
        app.ads.AppUtils.loadInterstitial(1);
    }
}
