package unnamed;

/**
 * Base of wrappers around one WrappedSource, fixed at construction.
 */
public abstract class WrapperBase {
    public final WrappedSource base;

    protected WrapperBase(WrappedSource base) {
        this.base = base;
    }
}
