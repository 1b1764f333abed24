/*
 * Publishes a shared zero-length float array from a static initializer that first lays out control
 * words and values sized from the SwissTables capacity for zero entries.
 */
package unnamed;

import java.util.Arrays;

public abstract class LayoutBuffers {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] metadata = SwissTables.EMPTY_CONTROL;
        final int initialCapacity = SwissTables.capacityToSlots(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, SwissTables.capacityToSlotsFloor(initialCapacity));
        }
        else {
            capacity = 0;
        }
        if (capacity != 0) {
            // Bytes for capacity plus eight, rounded up to whole longs: capacity 7 gives (22 & ~7)
            // >> 3 = 2 words.
            final int size = (capacity + 15 & ~7) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        // Writes the sentinel byte after the last slot.
        final int index = capacity >> 3;
        // Bit offset of byte number capacity within its word; for capacity 7, index 0 and shift 56
        // select the top byte.
        final int shift = (capacity & 0x7) << 3;
        final long word = metadata[index];
        final long mask = 255L << shift;
        metadata[index] = word & ~mask | mask;
        final float[] values = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
