/*
 * A WrapperBase subtype that only passes its WrappedSource to the superclass.
 */
package unnamed;

public final class WrapperContext extends WrapperBase {
    public WrapperContext(WrappedSource source) {
        super(source);
    }
}
