// Used by HeldValueSupplier (the box holding its HeldValue).
package unnamed;

/**
 * Holds the value it is built with.
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
