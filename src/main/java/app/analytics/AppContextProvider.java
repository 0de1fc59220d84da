/*
 * Abstract supplier of a Clock and an Android Context, which subclasses provide.
 */
package app.analytics;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract Clock getClock();

    public abstract Context getContext();
}
