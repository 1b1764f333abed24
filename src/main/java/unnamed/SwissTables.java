package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * The sizing rules of androidx.collection's open-addressing (Swiss table) maps, which the copy of
 * its object-to-int map follows: androidx.collection's own functions.
 */
public final class SwissTables {
    private SwissTables() {}

    /** The control words of a map with no slots: all empty, with the sentinel. */
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    /** The slot count that holds the given number of entries under the load factor. */
    public static int capacityToSlots(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    /** The number of entries the given slot count holds under the load factor. */
    public static int capacityToGrowth(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /** The slot count after the given one when the map grows. */
    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /** The given slot count rounded up to a power of two minus one. */
    public static int capacityToSlotsFloor(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
