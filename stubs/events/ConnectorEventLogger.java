// Stand-in for Crashlytics' origin event logger (not served): logs through the connector as "clx".
package events;

import android.os.Bundle;

import connector.AnalyticsBridge;

public final class ConnectorEventLogger implements EventLogger {
    public final AnalyticsBridge bridge;

    public ConnectorEventLogger(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        bridge.logEvent("clx", name, params);
    }
}
