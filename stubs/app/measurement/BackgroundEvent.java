// Stand-in for the measurement service's app-backgrounded event (Play services, not served).
package app.measurement;

public class BackgroundEvent {
    public final BackgroundTracker tracker;
    public final long triggeredTime;
    public final long eventTime;

    public BackgroundEvent(BackgroundTracker tracker, long triggeredTime, long eventTime) {
        this.tracker = tracker;
        this.triggeredTime = triggeredTime;
        this.eventTime = eventTime;
    }
}
