/*
 * Abstract StoreBase subtype whose subclasses supply a Store through createStore.
 */
package unnamed;

public abstract class AbstractStore extends StoreBase {
    public abstract Store createStore();
}
