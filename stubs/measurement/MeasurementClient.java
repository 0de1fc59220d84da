// Stand-in for the Analytics measurement client under this name: the same as app.analytics.MeasurementClient.
package measurement;

import java.util.concurrent.Executor;

public class MeasurementClient extends app.analytics.MeasurementClient {
    public MeasurementClient(Executor executor, String gmpAppId) {
        super(executor, gmpAppId);
    }

    public void registerListener(EventListener listener) {
        registerEventListener(listener);
    }

    public void unregisterListener(EventListener listener) {
        unregisterEventListener(listener);
    }
}
