// Stand-in for the Firebase Remote Config holder the splash reads: getInstance().config is the config.
package remote;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public final e5.b_2 config = e5.b_2.b();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
