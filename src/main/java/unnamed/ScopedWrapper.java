/*
 * Adds nothing to WrapperBase; it only passes the wrapped source to the base constructor.
 */
package unnamed;

public final class ScopedWrapper extends WrapperBase {
    public ScopedWrapper(WrappedSource base) {
        super(base);
    }
}
