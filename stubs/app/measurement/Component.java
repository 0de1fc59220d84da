// Stand-in for the measurement service's component base (Play services, not served). This host builds every
// component ready and runs it on the caller's thread, so the checks pass.
package app.measurement;

public class Component {
    public final MeasurementService service;

    public Component(MeasurementService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
