package unnamed;

/**
 * The store that StoreProvider creates once and hands out.
 */
public final class LocalStore implements ValueSource {
}
