package analytics;

import util.Logger;

/**
 * Smallest event log until the billing branch's Analytics lands: writes each event to logcat.
 */
public class Analytics {
    public static void logEvent(String name, String value) {
        Logger.d("event " + name + " = " + value);
    }

    public static void logAction(String name, String action) {
        logEvent(name, action);
    }
}
