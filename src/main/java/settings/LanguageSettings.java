package settings;

/**
 * The app's language settings.
 */
public class LanguageSettings {
    /** The app language chosen in settings, or the device-language label when none is. */
    public static String getLanguageName() {
        return app.ads.AppUtils.getLanguageName();
    }
}
