package unnamed;

// Used by FunctionWrapper.java.
/**
 * Holds a WrappedFunction as its function; copy() gives a second holder of the same class with the
 * same function.
 */
public abstract class FunctionHolder implements Cloneable {

    public final WrappedFunction function;

    public FunctionHolder(WrappedFunction function) {
        this.function = function;
    }

    /**
     * A shallow copy: the same class, holding the same function.
     */
    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
