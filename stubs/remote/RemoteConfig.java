// Stand-in for the Firebase Remote Config holder the splash reads: getInstance().config is the config.
package remote;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public final config.RemoteConfig config = config.RemoteConfig.getInstance();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
