// Stand-in for ML Kit's vision Frame under a renamed package (not served).
package frame;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class VisionFrame {
    public ByteBuffer imageData;
    public Bitmap bitmap;
    public final Info info = new Info();

    public VisionFrame(Object builder) {
    }

    public static class Info {
        public int width;
        public int height;
        public int format = -1;
        public int rotation;
        public long timestampMillis;
    }
}
