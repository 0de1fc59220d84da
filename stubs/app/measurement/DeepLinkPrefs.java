// Stand-in for the measurement service's persisted state (Play services, not served), kept in memory.
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class DeepLinkPrefs extends Component {
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
    public final AtomicLong deepLinkRetries = new AtomicLong();
    public final AtomicBoolean inBackground = new AtomicBoolean();
    public String adId;
    public long adIdExpiry;
    public boolean limitAdTracking;

    public DeepLinkPrefs(MeasurementService service) {
        super(service);
    }
}
