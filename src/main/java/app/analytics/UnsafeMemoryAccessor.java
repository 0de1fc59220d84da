/*
 * StorageAccessor over Unsafe. Byte and boolean access picks aligned or unaligned MemoryHelper
 * routines by the MemoryHelper.aligned flag, and float and double access reuses the int and long
 * paths through bit conversions.
 */
package app.analytics;

import cache.StorageAccessor;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends StorageAccessor {
    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return MemoryHelper.aligned ? MemoryHelper.getBooleanAligned(obj, offset) : MemoryHelper.getBooleanUnaligned(obj, offset);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Reads the bits as a long and reinterprets them, so no numeric conversion happens.
        return Double.longBitsToDouble(getLong2(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt2(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false.
        byte byteValue = value ? (byte) 1 : (byte) 0;
        if (MemoryHelper.aligned) {
            MemoryHelper.putByteAligned(obj, offset, byteValue);
        } else {
            MemoryHelper.putByteUnaligned(obj, offset, byteValue);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryHelper.aligned) {
            MemoryHelper.putByteAligned(obj, offset, value);
        } else {
            MemoryHelper.putByteUnaligned(obj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits folds every NaN to one canonical pattern, so a NaN payload is not kept;
        // putFloat does the same with floatToIntBits.
        putLong2(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        putInt2(obj, offset, Float.floatToIntBits(value));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
