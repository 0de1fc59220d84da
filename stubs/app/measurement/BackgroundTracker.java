// Stand-in for the measurement service's background tracker (Play services, not served).
package app.measurement;

public class BackgroundTracker {
    public final ActivityTracker owner;

    public BackgroundTracker(ActivityTracker owner) {
        this.owner = owner;
    }
}
