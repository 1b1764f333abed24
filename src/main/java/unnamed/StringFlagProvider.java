/*
 * Supplies one shared StringFlag through ValueSupplier: the singleton builds it once in its
 * constructor, and get returns that instance from the holder.
 */
package unnamed;

public final class StringFlagProvider implements ValueSupplier {

    public static final StringFlagProvider INSTANCE = new StringFlagProvider();

    public final ValueHolder holder;

    public StringFlagProvider() {
        StringFlag stringFlag = new StringFlag();
        this.holder = new ValueHolder(stringFlag);
    }

    @Override
    public final Object get() {
        return (StringFlag) this.holder.value;
    }
}
