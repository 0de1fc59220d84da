// Stand-in for Play services' App Set ID store (not served): the id expires 13 months after its last use.
package app.appset;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class AppSetIdCache {
    public final Context context;

    public AppSetIdCache(Context context) {
        this.context = context;
    }

    /** The time the stored id expires, or -1 when no id was used. */
    public long getExpiryTime() {
        long lastUsed = context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
        return lastUsed == -1L ? -1L : lastUsed + TimeUnit.DAYS.toMillis(396);
    }
}
