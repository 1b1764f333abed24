/*
 * Concrete EnumEntryBase that passes str and value unchanged to the base constructor.
 */
package unnamed;

public final class SimpleEnumEntry extends EnumEntryBase {
    public SimpleEnumEntry(String str, int value) {
        super(str, value);
    }
}
