package unnamed;

/**
 * Base of stores; AbstractStore adds a factory for its Store.
 */
public abstract class StoreBase {
}
