// Stand-in for datatransport's Uploader (not served): its event store and client-health tracker.
package upload;

import store.EventStore;

public class Uploader {
    public final EventStore eventStore = new EventStore();
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public void reset() {}
    }
}
