package unnamed;

/**
 * Wraps one WrappedSource, which is fixed at construction.
 */
public class SourceWrapper {
    public final WrappedSource source;

    public SourceWrapper(WrappedSource source) {
        this.source = source;
    }
}
