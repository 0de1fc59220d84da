// Stand-in for the measurement SDK's conditional-user-property task (not served).
package app.analytics;

import android.os.Bundle;

public final class UserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final String origin;
    private final Bundle params;

    public UserPropertyTask(MeasurementClient client, String name, String origin, Bundle params) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        property.putString("name", name);
        property.putString("origin", origin);
        client.conditionalUserProperties.add(property);
    }
}
