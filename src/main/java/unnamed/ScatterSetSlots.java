package unnamed;

import androidx.collection.ScatterSet;

/**
 * Reads a ScatterSet's slot arrays. The library publishes them for its inline loops (public on the
 * JVM, internal to Kotlin), so Kotlin code that walks the slots itself reads them through here.
 */
public final class ScatterSetSlots {
    private ScatterSetSlots() {
    }

    /** The packed slot flags, eight one-byte flags a Long; a byte below 128 marks a full slot. */
    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    /** The slots' elements, indexed like the metadata bytes. */
    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }
}
