package app.analytics;

import cache.StorageAccessor;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends StorageAccessor {
    @Override
    public final boolean getBoolean(Object obj, long j) {
        return MemoryHelper.aligned ? MemoryHelper.getBooleanAligned(obj, j) : MemoryHelper.getBooleanUnaligned(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong2(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(getInt2(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        byte b = z ? (byte) 1 : (byte) 0;
        if (MemoryHelper.aligned) {
            MemoryHelper.putByteAligned(obj, j, b);
        } else {
            MemoryHelper.putByteUnaligned(obj, j, b);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryHelper.aligned) {
            MemoryHelper.putByteAligned(obj, j, b);
        } else {
            MemoryHelper.putByteUnaligned(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong2(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        putInt2(obj, j, Float.floatToIntBits(f));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
