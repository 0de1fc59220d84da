/*
 * Defers one of two static Camera2CameraControl calls on a control and its completer until run, so
 * the call can be queued on an executor as a plain Runnable.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {

    public final int kind;

    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // kind 0 calls c; every other value, including negatives, falls through to the default
        // branch and calls a.
        switch (this.kind) {
            default: {
                Camera2CameraControl.a(this.control, this.completer);
                return;
            }
            case 0: {
                Camera2CameraControl.c(this.control, this.completer);
                return;
            }
        }
    }
}
