package unnamed;

/**
 * Wraps one source (a WrappedSource, or the SourceModel a ClonableWrapper holds), fixed at construction.
 */
public class SourceWrapper implements Cloneable {
    public final SourceModel source;

    public SourceWrapper(SourceModel source) {
        this.source = source;
    }

    /** A shallow copy (what ClonableWrapper's clone() gives). */
    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
