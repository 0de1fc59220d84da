// Stand-in for Firebase Remote Config's obfuscated get-parameter handler: the same store, short names.
package f5;

import config.RemoteConfigStore;

import java.util.Collection;
import java.util.Map;

public class g_2 extends RemoteConfigStore {
    public final Map<String, String> c = activeCache;
    public final Map<String, String> d = defaultCache;

    @SuppressWarnings("unchecked")
    public static Collection<String> c(Object cache) {
        return ((Map<String, String>) cache).keySet();
    }

    public static String e(Object cache, String key) {
        return readString(cache, key);
    }

    public static Object b(Object cache) {
        return readAll(cache);
    }

    public static void f(String key, String type) {
        logMissing(key, type);
    }

    public void a(String key, Object values) {
        notifyListeners(key, values);
    }
}
