// Stand-in for Play services' IFlagProvider (not served).
package flags;

import app.dynamic.ObjectWrapper;

public interface FlagProvider {
    void init(ObjectWrapper context);

    boolean getBooleanFlagValue(String name, boolean defaultValue, int source);

    int getIntFlagValue(String name, int defaultValue, int source);

    long getLongFlagValue(String name, long defaultValue, int source);

    String getStringFlagValue(String name, String defaultValue, int source);
}
