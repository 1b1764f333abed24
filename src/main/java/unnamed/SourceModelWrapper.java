// Used by ClonableWrapper.java: the base that holds its SourceModel and makes the copy its clone() returns.
package unnamed;

/** Wraps one SourceModel, fixed at construction. */
public class SourceModelWrapper implements Cloneable {
    public final SourceModel source;

    public SourceModelWrapper(SourceModel source) {
        this.source = source;
    }

    /** A shallow copy of this wrapper: the same class, holding the same source. */
    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
