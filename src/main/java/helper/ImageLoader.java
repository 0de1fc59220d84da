/*
 * Every download runs on one shared background thread, so loads happen one at a time, in call
 * order.
 */
package helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.Logger;

/**
 * Loads a picture from a URL off the main thread and shows it in the view; a failed load leaves
 * the view as it is.
 */
public class ImageLoader {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    public static void load(final ImageView view, final String url) {
        loader.execute(() -> {
            // try-with-resources closes the stream on success and on failure alike.
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and the view is then left
                // unchanged.
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                Logger.error("image load failed: " + url + " " + e);
            }
        });
    }
}
