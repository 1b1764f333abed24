package unnamed;

// Used by WrappedDelegate.java.
/**
 * Holds a DelegateTarget as its delegate; copy() gives a second holder of the same class with the
 * same delegate.
 */
public abstract class DelegateHolder extends BaseDelegate implements Cloneable {

    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    /**
     * A shallow copy: the same class, holding the same delegate.
     */
    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
