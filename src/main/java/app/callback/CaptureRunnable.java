/*
 * Keeps a boolean flag and a target so one Runnable class can later apply the flag either to a
 * Camera2CameraControl or, through VideoCapture, to a MediaCodec. The constructor used fixes the
 * target.
 */
package app.callback;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

public final class CaptureRunnable implements Runnable {

    public final int kind;

    public final Object target;
    public final boolean enable;

    public CaptureRunnable(final boolean enable, final MediaCodec target) {
        // kind 1 has no case of its own in run, so it reaches the default branch, which casts
        // target to MediaCodec.
        this.kind = 1;
        this.enable = enable;
        this.target = target;
    }

    public CaptureRunnable(final Camera2CameraControl target, final boolean enable) {
        this.kind = 0;
        this.target = target;
        this.enable = enable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                VideoCapture.c(this.enable, (MediaCodec)this.target);
                return;
            }
            case 0: {
                Camera2CameraControl.g((Camera2CameraControl)this.target, this.enable);
                return;
            }
        }
    }
}
