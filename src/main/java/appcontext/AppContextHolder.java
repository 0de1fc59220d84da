/*
 * A single, eagerly created instance exposes a mutable context field, which stays null until
 * something assigns it.
 */
package appcontext;

import android.content.Context;

/**
 * Holds the app's context for code that has no Activity at hand; AppApplication keeps it current.
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }
}
