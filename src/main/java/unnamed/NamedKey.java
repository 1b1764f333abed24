/*
 * A StringKey subtype that only passes its string to the StringKey constructor.
 */
package unnamed;

public final class NamedKey extends StringKey {
    public NamedKey(String str) {
        super(str);
    }
}
