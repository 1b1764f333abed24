// Used by HeldValueSupplier (the value it makes at construction and supplies).
package unnamed;

public final class HeldValue {
}
