// Stand-in for the measurement service's deferred-deep-link component (Play services, not served).
package app.measurement;

public class DeepLinkHelper extends Component {
    public DeepLinkHelper(MeasurementService service) {
        super(service);
    }
}
