/*
 * Holds one string in a public final field; the constructor does not check it, so it may be null.
 */
package unnamed;

public final class NamedValue {
    public final String value;
    public NamedValue(String value) {
        this.value = value;
    }
}
