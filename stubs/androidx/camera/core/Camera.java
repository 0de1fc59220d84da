// Stand-in for CameraX's Camera (not served): a camera with a flash unit whose controls are recorded.
package androidx.camera.core;

public class Camera {
    public final CameraControl control = new CameraControl();
    public final CameraInfo info = new CameraInfo();

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
