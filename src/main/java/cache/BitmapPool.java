/*
 * Declares a bitmap pool contract: store bitmaps, fetch them by size and config, and trim or clear
 * the pool.
 */
package cache;

import android.graphics.Bitmap;

public interface BitmapPool {

    void trimToSize(int maxSize);

    void clearAll();

    boolean put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
