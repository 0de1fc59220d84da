// Stand-in for the Analytics measurement SDK client (not served): events, user properties and consent live in
// memory; listeners hear each logged event.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import measurement.EventListener;

public class MeasurementClient extends ExecutorHolder {
    public final String gmpAppId;
    /**
     * A new random id per client object, unlike Analytics, whose app instance id persists across
     * launches until reset.
     */
    public final String appInstanceId = UUID.randomUUID().toString();
    public final long sessionStart = System.currentTimeMillis();
    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final List<Bundle> conditionalUserProperties = new CopyOnWriteArrayList<>();
    public final Bundle consent = new Bundle();

    public MeasurementClient(Executor executor, String gmpAppId) {
        super(executor);
        this.gmpAppId = gmpAppId;
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }

    public void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean checkOrigin,
                         Long timestamp) {
        long time = timestamp != null ? timestamp : System.currentTimeMillis();
        Map<String, Object> values = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) values.put(key, params.get(key));
        }
        events.add(new Event(name, time, values));
        for (EventListener listener : listeners) listener.onEvent(origin, name, params, time);
    }

    public void registerEventListener(EventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** The conditional properties whose origin and name match; a null filter matches all. */
    public List<Bundle> getConditionalUserProperties(String origin, String name) {
        List<Bundle> out = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (name == null || name.equals(property.getString("name")))) {
                out.add(property);
            }
        }
        return out;
    }

    public long getSessionTime() {
        return System.currentTimeMillis() - sessionStart;
    }

    public String getCurrentScreenClass() {
        return currentScreenClass;
    }

    public String getCurrentScreenName() {
        return currentScreenName;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    /** Properties whose name starts with the given one; names starting with "_" only when includeInternal. */
    public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : userProperties.entrySet()) {
            if ((includeInternal || !e.getKey().startsWith("_")) && (name == null || e.getKey().startsWith(name))) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }
}
