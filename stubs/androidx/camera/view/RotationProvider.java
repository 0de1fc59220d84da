// Stand-in for CameraX's RotationProvider (not served).
package androidx.camera.view;

public final class RotationProvider {

    public interface Listener {
        void onRotationChanged(int rotation);
    }
}
