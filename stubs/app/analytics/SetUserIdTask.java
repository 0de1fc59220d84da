// Stand-in for the measurement SDK's set-user-id task (not served): the id is the "_id" user property.
package app.analytics;

public final class SetUserIdTask implements Runnable {
    private final MeasurementClient client;
    private final String userId;

    public SetUserIdTask(MeasurementClient client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (userId == null) {
            client.userProperties.remove("_id");
        } else {
            client.userProperties.put("_id", userId);
        }
    }
}
