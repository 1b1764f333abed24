// Used by ConstantsHolder: DEFAULT.create builds its EMPTY_KEY.
package unnamed;

/**
 * Builds ConstantKey values; DEFAULT is the shared factory.
 */
public final class KeyFactories {
    public static final KeyFactories DEFAULT = new KeyFactories();

    /** A new key holding value and flag. */
    public ConstantKey create(String value, boolean flag) {
        return new ConstantKey(value, flag);
    }
}
