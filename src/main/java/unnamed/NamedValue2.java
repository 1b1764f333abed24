package unnamed;

/**
 * An item of a catalog list that the list shows and finds by its name (the list's key lambdas
 * and the selection by id read it).
 */
public interface NamedValue2 {
    String getName();
}
