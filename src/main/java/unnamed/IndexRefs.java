package unnamed;

/** Index values with a set meaning. */
public final class IndexRefs {
    /** The index a holder starts at when none is given. */
    public static final int DEFAULT = 0;

    private IndexRefs() {
    }
}
