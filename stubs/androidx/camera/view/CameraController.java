// Stand-in for CameraX's CameraController (not served): its device-rotation lambda.
package androidx.camera.view;

public class CameraController {
    public int targetRotation;

    public static void a(CameraController controller, int rotation) {
        controller.targetRotation = rotation;
    }
}
