// Stand-in for the Analytics measurement service (Play services, not served): its components, config, log,
// worker and event log, all in process.
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.DeeplinkFlag;
import app.analytics.Event;

public class MeasurementService {
    public final Context context;
    public final Clock clock = new Clock();
    public final Config config = new Config();
    private final Logger logger = new Logger();
    private final EventLogger eventLogger = new EventLogger();
    private final DeepLinkPrefs prefs = new DeepLinkPrefs(this);
    private final Scheduler scheduler = new Scheduler(this);
    private final NetworkDeepLinkManager networkManager = new NetworkDeepLinkManager(this);
    private final AppMetadata appMetadata;
    private final BowUrlBuilder urlBuilder = new BowUrlBuilder(this);

    public MeasurementService(Context context, String appId) {
        this.context = context;
        this.appMetadata = new AppMetadata(this, appId);
    }

    public static void ensureInitialized(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public DeepLinkPrefs getPrefs() { return prefs; }

    public Logger getLogger() { return logger; }

    public Scheduler getScheduler() { return scheduler; }

    public NetworkDeepLinkManager getNetworkManager() { return networkManager; }

    public AppMetadata getAppMetadata() { return appMetadata; }

    public BowUrlBuilder getUrlBuilder() { return urlBuilder; }

    public EventLogger getEventLogger() { return eventLogger; }

    public static class Clock {
        public long currentTime() {
            return System.currentTimeMillis();
        }
    }

    /** Values by key, with the defaults the code reads. */
    public static class Config {
        public final Map<String, Object> values = new HashMap<>();
        public boolean backgroundSessionDisabled;

        public Config() {
            values.put(ConfigKeys.UPLOAD_INTERVAL, 3600000L);
        }

        public void ensureLoaded() {
        }

        public long getLong(String appId, String key) {
            return ((Number) values.get(key)).longValue();
        }

        public String getString(String key, String defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : value.toString();
        }

        public boolean isDeepLinkEnabled() {
            return new DeeplinkFlag().isEnabled();
        }

        public boolean isBackgroundSessionDisabled() {
            return backgroundSessionDisabled;
        }
    }

    /** Logcat under the tag "FA", one line per level. */
    public static class Logger {
        public final Level warn = new Level(Log.WARN);
        public final Level verbose = new Level(Log.VERBOSE);
        public final Level error = new Level(Log.ERROR);
    }

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }

    /** The single worker thread. */
    public static class Scheduler extends Component {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        Scheduler(MeasurementService service) {
            super(service);
        }

        public void execute(Runnable task) {
            worker.execute(task);
        }
    }

    public static class AppMetadata extends Component {
        private final String appId;

        AppMetadata(MeasurementService service, String appId) {
            super(service);
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /** The events logged, oldest first. */
    public static class EventLogger {
        public final List<Event> events = new CopyOnWriteArrayList<>();

        public void logEvent(String origin, String name, long time, Bundle params) {
            Map<String, Object> values = new HashMap<>();
            for (String key : params.keySet()) values.put(key, params.get(key));
            events.add(new Event(name, time, values));
        }
    }
}
