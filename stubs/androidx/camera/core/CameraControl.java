// Stand-in for CameraX's CameraControl (not served): records the torch state and each focus request.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class CameraControl {
    public boolean torch;
    public final List<FocusMeteringAction> focusActions = new ArrayList<>();

    public i3.a_2<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return new i3.a_2<>(null);
    }

    /**
     * Records the action and always reports success at once, unlike CameraX, where the result
     * depends on the camera.
     */
    public i3.a_2<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        focusActions.add(action);
        return new i3.a_2<>(new FocusMeteringResult(true));
    }
}
