// Stand-in for the measurement service's network component (Play services, not served).
package app.measurement;

public class NetworkDeepLinkManager extends Component {
    public NetworkDeepLinkManager(MeasurementService service) {
        super(service);
    }
}
