// Stand-in for Play services' flag provider implementation (not served): answers from the google_sdk_flags prefs
// once init has loaded them, and with the caller's default before.
package flags;

import android.content.Context;
import android.content.SharedPreferences;

import app.dynamic.ObjectWrapper;
import app.flags.stub.FlagServiceStub;
import app.flags.stub.c_2;
import app.prefs.BooleanPrefLoader;
import app.prefs.FlagsPrefs;
import app.prefs.IntPrefLoader;
import app.prefs.LongPrefLoader;
import app.prefs.StringPrefLoader;

/**
 * Unlike the real provider, which takes its context from the wrapper passed to init, this stub
 * ignores the wrapper and loads prefs through the context given to the constructor.
 */
public class FlagServiceImpl extends FlagServiceStub implements FlagProvider {
    private final Context context;
    private SharedPreferences prefs;

    public FlagServiceImpl(Context context) {
        super("com.google.android.gms.flags.IFlagProvider");
        this.context = context;
    }

    @Override
    public void init(ObjectWrapper wrapper) {
        try {
            prefs = FlagsPrefs.getFlagsPreferences(context);
        } catch (Exception e) {
            prefs = null;
        }
    }

    @Override
    public boolean getBooleanFlagValue(String name, boolean defaultValue, int source) {
        return prefs == null ? defaultValue : read(new BooleanPrefLoader(prefs, name, defaultValue), defaultValue);
    }

    @Override
    public int getIntFlagValue(String name, int defaultValue, int source) {
        return prefs == null ? defaultValue : read(new IntPrefLoader(prefs, name, defaultValue), defaultValue);
    }

    @Override
    public long getLongFlagValue(String name, long defaultValue, int source) {
        return prefs == null ? defaultValue : read(new LongPrefLoader(prefs, name, defaultValue), defaultValue);
    }

    @Override
    public String getStringFlagValue(String name, String defaultValue, int source) {
        return prefs == null ? defaultValue : read(new StringPrefLoader(prefs, name, defaultValue), defaultValue);
    }

    private static <T> T read(java.util.concurrent.Callable<T> loader, T defaultValue) {
        try {
            return c_2.a(loader);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
