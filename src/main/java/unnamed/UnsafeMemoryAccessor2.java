/*
 * Base for field access through sun.misc.Unsafe at an object plus offset. Int and long reads and
 * writes call Unsafe directly, while boolean, float and double are left to subclasses.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor2 {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long j, Object obj);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    /**
     * Argument order varies: putInt takes the value first, putLong takes offset, object, value,
     * and both getters take the offset before the object.
     */
    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(long j, Object obj, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }
}
