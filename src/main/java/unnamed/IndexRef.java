package unnamed;

/** A held index: the one a context key was made with. */
public final class IndexRef {
    public final int index;

    public IndexRef(int index) {
        this.index = index;
    }
}
