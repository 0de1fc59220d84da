// Stand-in for Firebase Remote Config (not served): typed values from the defaults shipped in res/xml.
package config;

import android.content.res.XmlResourceParser;

import all.language.translate.translator.R;
import appcontext.AppContextHolder;
import f5.g_2;

import org.xmlpull.v1.XmlPullParser;

public class RemoteConfig {
    private static RemoteConfig instance;

    public final RemoteConfigStore store = new g_2();

    protected RemoteConfig() {
        try (XmlResourceParser parser = AppContextHolder.getInstance().context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    store.defaultCache.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG && "value".equals(parser.getName())) {
                    store.defaultCache.putIfAbsent(key, "");
                }
                if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            RemoteConfigStore.logMissing("defaults", e.toString());
        }
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new e5.b_2();
        }
        return instance;
    }

    public String getString(String key) {
        String value = RemoteConfigStore.readString(store.activeCache, key);
        if (value == null) {
            value = RemoteConfigStore.readString(store.defaultCache, key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
