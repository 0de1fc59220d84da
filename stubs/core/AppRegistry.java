// Stand-in for FirebaseApp under a renamed package (not served): the default app with its vision component.
package core;

import com.google.android.gms.internal.firebase_ml.m5_2;

import java.util.HashMap;
import java.util.Map;

import vision.VisionComponent;

public class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry("[DEFAULT]");
    public final String name;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public AppRegistry(String name) {
        this.name = name;
        components.put(VisionComponent.class, new VisionComponent(new m5_2(name)));
    }

    public static AppRegistry getDefault() {
        return DEFAULT;
    }

    /** The default app is never deleted, so it is always active. */
    public void ensureActive() {
    }
}
