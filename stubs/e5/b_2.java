// Stand-in for Firebase Remote Config's obfuscated entry class: the same config, short names.
package e5;

import config.RemoteConfig;
import f5.g_2;

public class b_2 extends RemoteConfig {
    public final g_2 g = (g_2) store;

    public static b_2 b() {
        return (b_2) getInstance();
    }

    public String c(String key) {
        return getString(key);
    }
}
