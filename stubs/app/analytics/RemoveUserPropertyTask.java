// Stand-in for the measurement SDK's remove-user-property task (not served).
package app.analytics;

public final class RemoveUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String name;

    public RemoveUserPropertyTask(MeasurementClient client, String name, int kind) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.userProperties.remove(name);
    }
}
