// Stand-in for CameraX's Camera2CameraControl (not served): the R8 lambdas of its option updates and setActive.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    public boolean active;

    /** Completes an options update; an inactive control cancels it. */
    public static void a(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        // A true flag completes the future at once, whereas CameraX completes it only after the
        // new options reach the capture session.
        if (control.active) {
            completer.set(null);
        } else {
            completer.setException(new IllegalStateException("The camera control has became inactive."));
        }
    }

    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        a(control, completer);
    }

    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        a(control, completer);
    }

    public static Object e(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        a(control, completer);
        return "setCaptureRequestOptions";
    }

    public static Object f(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        a(control, completer);
        return "addCaptureRequestOptions";
    }

    public static void g(Camera2CameraControl control, boolean active) {
        control.active = active;
    }

    public static Object h(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        a(control, completer);
        return "clearCaptureRequestOptions";
    }
}
