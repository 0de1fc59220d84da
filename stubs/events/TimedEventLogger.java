// Stand-in for Crashlytics' blocking event logger (not served): forwards to its delegate.
package events;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class TimedEventLogger implements EventLogger {
    public final ConnectorEventLogger delegate;

    public TimedEventLogger(ConnectorEventLogger delegate, int timeout, TimeUnit unit) {
        this.delegate = delegate;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        delegate.logEvent(name, params);
    }
}
