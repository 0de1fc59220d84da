// Stand-in for ML Kit's FirebaseVisionImage under a renamed package (not served): the app's
// ImageFrame plus the frame built from it.
package image;

import android.graphics.Bitmap;

import app.image.ImageFrame;
import frame.VisionFrame;

public class OcrImage extends ImageFrame {
    public VisionFrame frame;

    public OcrImage(Bitmap bitmap) {
        super(bitmap);
    }
}
