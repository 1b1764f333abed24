package unnamed;

import sun.misc.Unsafe;

/**
 * A {@link MemoryAccessorBase} that stores booleans as single bytes and reads and writes floats and doubles
 * through their int and long bit patterns.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessorBase {


    @Override
    public final boolean getBoolean(long offset, Object object) {
        return MemoryOps.fastPath ? MemoryOps.getBoolean(object, offset) : MemoryOps.getBooleanSafe(object, offset);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        if (MemoryOps.fastPath) {
            MemoryOps.putByte(object, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryOps.putByteSafe(object, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object object) {
        return Float.intBitsToFloat(unsafe.getInt(object, offset));
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        unsafe.putInt(object, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object object) {
        return Double.longBitsToDouble(unsafe.getLong(object, offset));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        unsafe.putLong(object, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        if (MemoryOps.fastPath) {
            MemoryOps.putByte(object, offset, value);
        } else {
            MemoryOps.putByteSafe(object, offset, value);
        }
    }
}
