// Stand-in for ML Kit's image byte helpers (R8 name, not served): JPEG from a bitmap or NV21, YV12 to NV21.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class c6_2 {

    public static byte[] a(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static byte[] b(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    /** YV12 is Y, then V, then U planes; NV21 is Y, then interleaved V and U. */
    public static byte[] c(byte[] yv12) {
        int ySize = yv12.length * 2 / 3, quarter = ySize / 4;
        byte[] nv21 = new byte[yv12.length];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < quarter; i++) {
            nv21[ySize + 2 * i] = yv12[ySize + i];
            nv21[ySize + 2 * i + 1] = yv12[ySize + quarter + i];
        }
        return nv21;
    }
}
