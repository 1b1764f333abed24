package unnamed;

import androidx.collection.ArrayMap;

/**
 * A map kept as parallel key and value arrays (androidx's ArrayMap), read by index: the chunked
 * relation fetch (AppUtils2.forEachChunk) fills one of a given capacity at a time.
 */
public class ListSource extends ArrayMap<Object, Object> {
    public ListSource(int capacity) {
        super(capacity);
    }

    /** The number of entries. */
    public final int getC() {
        return size();
    }

    /** The key at index. */
    public final Object g(int index) {
        return keyAt(index);
    }

    /** The value at index. */
    public final Object j(int index) {
        return valueAt(index);
    }
}
