package unnamed;

/**
 * The storage of an open-addressing (Swiss table) map from keys to ints, as androidx.collection's
 * object-to-int map keeps it: one control byte per slot packed eight to a word, the keys and the
 * values by slot, the slot count and the number of entries.
 */
public abstract class BaseMap {
    public long[] control = SwissTables.EMPTY_CONTROL;
    public Object[] slots = EmptyArrays.OBJECTS;
    public int[] values = IntArrays.EMPTY;
    public int capacity;
    public int size;
}
