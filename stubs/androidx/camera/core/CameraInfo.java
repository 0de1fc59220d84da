// Stand-in for CameraX's CameraInfo (not served).
package androidx.camera.core;

public class CameraInfo {
    /**
     * Always reports a flash unit; CameraX answers per camera.
     */
    public boolean hasFlashUnit() {
        return true;
    }
}
