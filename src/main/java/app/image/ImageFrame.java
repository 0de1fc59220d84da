/*
 * Holds one image frame that can be read either as a Bitmap or as a byte array, converting lazily
 * between them and caching the result. The fields are volatile, and getBytes and getBitmap use
 * double-checked locking on the instance, so concurrent callers share one conversion. A frame that
 * has a bitmap serves it directly. One with a buffer and metadata turns NV21 or YV12 bytes into a
 * byte array through c6_2, and getBitmap decodes those bytes and rotates the result.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_ml.c6_2;

import java.nio.ByteBuffer;
import java.util.Objects;

import app.format.FrameFormat;

public class ImageFrame {

    /**
     * Set from elapsedRealtime at construction, in milliseconds since boot, so it does not jump
     * when the wall clock changes.
     */
    public final long createdAt = SystemClock.elapsedRealtime();

    @Nullable
    public volatile ByteBuffer buffer;

    @Nullable
    public volatile byte[] cachedBytes;

    @Nullable
    public volatile FrameFormat format;

    @Nullable
    public volatile Bitmap bitmap;

    /**
     * Required whenever buffer is read, because getBytes uses its rotation, pixelFormat, width and
     * height.
     */
    @Nullable
    public volatile FrameMetadata metadata;

    public ImageFrame(@NonNull Bitmap bitmap) {
        // A null bitmap fails here with a NullPointerException carrying the message.
        this.bitmap = Objects.requireNonNull(bitmap, "null reference");
    }

    /**
     * Rotates the bitmap by a rotation constant (0..3 meaning 0, 90, 180 or 270 degrees).
     */
    public static Bitmap rotate(Bitmap bitmap, int rotation) {
        int rotationDegrees;
        switch (rotation) {
            case 0:
                rotationDegrees = 0;
                break;
            case 1:
                rotationDegrees = 90;
                break;
            case 2:
                rotationDegrees = 180;
                break;
            case 3:
                rotationDegrees = 270;
                break;
            default:
                // Values outside 0 to 3 fail at once; 29 is only an initial capacity for the
                // message builder.
                throw new IllegalArgumentException(
                        (new StringBuilder(29)).append("Invalid rotation: ").append(rotation).toString());
        }
        // Rotation 0 returns the same Bitmap instance without copying. Otherwise a new bitmap is
        // created with filtering on; for example, rotation 1 gives 90 degrees, so a 640x480 input
        // yields a 480x640 bitmap.
        if (rotationDegrees == 0) {
            return bitmap;
        } else {
            Matrix rotationMatrix = new Matrix();
            rotationMatrix.postRotate(rotationDegrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
        }
    }

    public final byte[] getBytes(boolean toReferenceRotation) {
        // This fast path takes no lock: cachedBytes is volatile, so a value written inside the
        // lock is seen here.
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        } else {
            synchronized (this) {
                // Check again under the lock, because another thread may have filled the cache
                // while this one waited.
                if (this.cachedBytes != null) {
                    return this.cachedBytes;
                } else if (this.buffer == null || toReferenceRotation && this.metadata.rotation != 0) {
                    // No buffer, or the buffer would need rotating: derive the bytes from the bitmap.
                    this.cachedBytes = c6_2.a(this.getBitmap());
                    return this.cachedBytes;
                } else {
                    // rewind resets the position to zero so the whole buffer up to its limit is
                    // copied, whatever earlier reads left it at; it also moves the shared buffer's
                    // position.
                    ByteBuffer imageBuffer = this.buffer;
                    imageBuffer.rewind();
                    byte[] rotatedNv21 = new byte[imageBuffer.limit()];
                    imageBuffer.get(rotatedNv21, 0, rotatedNv21.length);
                    byte[] nv21;
                    // Only NV21 and YV12 buffers are accepted. NV21 bytes pass straight to c6_2.b,
                    // YV12 bytes go through c6_2.c first, and any other format throws.
                    switch (this.metadata.pixelFormat) {
                        case ImageFormat.NV21:
                            nv21 = rotatedNv21;
                            break;
                        case ImageFormat.YV12:
                            nv21 = c6_2.c(rotatedNv21);
                            break;
                        default:
                            throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                    }

                    byte[] rotatedBytes = c6_2.b(nv21, this.metadata.width, this.metadata.height);
                    // The result is cached only for an unrotated frame; with rotation 1 and
                    // toReferenceRotation false, every call repeats the copy and conversion. Once
                    // anything is cached, later calls return it whatever the flag.
                    if (this.metadata.rotation == 0) {
                        this.cachedBytes = rotatedBytes;
                    }

                    return rotatedBytes;
                }
            }
        }
    }

    public final Bitmap getBitmap() {
        // Same double-checked pattern as getBytes: a volatile read first, then a second check
        // under the instance lock.
        if (this.bitmap != null) {
            return this.bitmap;
        } else {
            synchronized (this) {
                if (this.bitmap == null) {
                    // Java monitors are reentrant, so getBytes can take the same lock this method
                    // already holds.
                    byte[] diskBytes = this.getBytes(false);
                    Bitmap diskBitmap = BitmapFactory.decodeByteArray(diskBytes, 0, diskBytes.length);
                    // The decoded bitmap is turned by the stored rotation constant; without
                    // metadata, it is kept as decoded.
                    if (this.metadata != null) {
                        this.bitmap = rotate(diskBitmap, metadata.rotation);
                    } else {
                        this.bitmap = diskBitmap;
                    }
                }
                return this.bitmap;
            }
        }
    }
}
