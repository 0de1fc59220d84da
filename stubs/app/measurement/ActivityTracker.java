// Stand-in for the measurement service's activity/session tracker (Play services, not served).
package app.measurement;

import android.os.Bundle;

public class ActivityTracker extends Component {
    public final SessionTracker sessionTracker = new SessionTracker();

    public ActivityTracker(MeasurementService service) {
        super(service);
    }

    public class SessionTracker {
        public final Timeout timeoutTask = new Timeout();

        /** Ends the engagement session at the given time with an "_e" event. */
        public void endSession(boolean foreground, boolean force, long time) {
            service.getEventLogger().logEvent("auto", "_e", time, new Bundle());
        }
    }

    public static class Timeout {
        public void cancel() {}
    }
}
