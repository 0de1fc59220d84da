// Stand-in for protobuf-lite's UnsafeUtil byte access under its renamed name: a byte inside the aligned int that
// holds it; "aligned" means big-endian.
package app.analytics;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

public final class MemoryHelper {
    public static final boolean aligned = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE;

    static {
        // Failing to get Unsafe stops this class from loading, whereas protobuf's UnsafeUtil
        // treats Unsafe as unavailable.
        try {
            UNSAFE = UnsafeFetcher.fetchUnsafe();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static byte getByte(Object obj, long offset, int shift) {
        return (byte) (UNSAFE.getInt(obj, offset & ~3L) >>> shift);
    }

    private static void putByte(Object obj, long offset, byte value, int shift) {
        int word = UNSAFE.getInt(obj, offset & ~3L);
        UNSAFE.putInt(obj, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanAligned(Object obj, long offset) {
        return getByte(obj, offset, (int) ((~offset & 3) << 3)) != 0;
    }

    public static boolean getBooleanUnaligned(Object obj, long offset) {
        return getByte(obj, offset, (int) ((offset & 3) << 3)) != 0;
    }

    public static void putByteAligned(Object obj, long offset, byte value) {
        putByte(obj, offset, value, (int) ((~offset & 3) << 3));
    }

    public static void putByteUnaligned(Object obj, long offset, byte value) {
        putByte(obj, offset, value, (int) ((offset & 3) << 3));
    }
}
