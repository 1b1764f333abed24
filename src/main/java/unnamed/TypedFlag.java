package unnamed;

/**
 * A named flag read from a FlagSource. Subclasses give the default, parse the stored string form,
 * convert a raw value to their type, and hold the last value read.
 */
public abstract class TypedFlag {
    public final String name;
    public final FlagSource source;

    public TypedFlag(String name, FlagSource source) {
        this.name = name;
        this.source = source;
    }

    public abstract Object getDefaultValue();

    public abstract Object fromString(String str);

    public abstract Object toValue(Object obj);

    public abstract Object getCachedValue();

    public abstract void setCachedValue(Object obj);
}
