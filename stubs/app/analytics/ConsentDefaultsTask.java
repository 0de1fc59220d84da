// Stand-in for the measurement SDK's consent-defaults task (not served): a default never overrides a set value.
package app.analytics;

import android.os.Bundle;

public final class ConsentDefaultsTask implements Runnable {
    private final MeasurementClient client;
    private final Bundle defaults;

    public ConsentDefaultsTask(MeasurementClient client, Bundle defaults, int kind) {
        this.client = client;
        this.defaults = defaults;
    }

    @Override
    public void run() {
        synchronized (client.consent) {
            for (String key : defaults.keySet()) {
                if (!client.consent.containsKey(key)) client.consent.putString(key, defaults.getString(key));
            }
        }
    }
}
