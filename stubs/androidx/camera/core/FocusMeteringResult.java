// Stand-in for CameraX's FocusMeteringResult (not served).
package androidx.camera.core;

public class FocusMeteringResult {
    public FocusMeteringResult(boolean focusSuccessful) {
    }
}
