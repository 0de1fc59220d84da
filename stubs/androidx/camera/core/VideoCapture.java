// Stand-in for CameraX's VideoCapture (not served): the encoder-release lambda.
package androidx.camera.core;

import android.media.MediaCodec;

public final class VideoCapture {

    public static void c(boolean release, MediaCodec encoder) {
        if (release && encoder != null) {
            encoder.release();
        }
    }
}
