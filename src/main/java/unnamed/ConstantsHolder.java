package unnamed;

/**
 * An object that holds useful constants.
 */
public final class ConstantsHolder {
    /** Key with an empty string literal. */
    public static final ConstantKey EMPTY_KEY = KeyFactories.DEFAULT.create("", false);
}
