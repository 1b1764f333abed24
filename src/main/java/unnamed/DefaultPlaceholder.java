/*
 * Both constructors pass 0 to PlaceholderBase; the int argument is ignored.
 */
package unnamed;

public class DefaultPlaceholder extends PlaceholderBase {

    public DefaultPlaceholder() {
        super(0);
    }

    public DefaultPlaceholder(int value) {
        super(0);
    }
}
