// Stand-in for the measurement SDK's app-instance-id task (not served): answers under "r".
package app.analytics;

import android.os.Bundle;

public final class AppInstanceIdTask implements Runnable {
    private final MeasurementClient client;
    private final ResultHolder result;

    public AppInstanceIdTask(MeasurementClient client, ResultHolder result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("r", client.appInstanceId);
        result.set(bundle);
    }
}
