/*
 * String-valued flag whose default is the string given at construction. Parsing and conversion
 * pass the string through unchanged, and the parsed value is kept in a volatile cache.
 */
package unnamed;

public final class StringPreference extends TypedFlag {
    public final String value;
    /**
     * Starts as null until setCachedValue runs; volatile makes a cached write visible to other
     * threads.
     */
    public volatile String cachedValue;

    public StringPreference(String name, FlagSource source, String defaultValue) {
        super(name, source);
        this.value = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return this.value;
    }

    @Override
    public final Object fromString(String str) {
        return str;
    }

    @Override
    public final Object toValue(Object obj) {
        // A value that is not a String fails this cast with a ClassCastException.
        return (String) obj;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final void setCachedValue(Object obj) {
        cachedValue = (String) obj;
    }
}
