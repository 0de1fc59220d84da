// Stand-in for Firebase's AnalyticsConnector (not served).
package connector;

import android.os.Bundle;

import analytics.AnalyticsListener;

public interface AnalyticsBridge {

    /** Returns null when a listener is already registered for the origin. */
    Registration registerListener(String origin, AnalyticsListener listener);

    void logEvent(String origin, String name, Bundle params);

    interface Registration {
    }
}
