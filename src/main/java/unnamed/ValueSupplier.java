/*
 * Declares one no-argument method that returns an Object to its caller.
 */
package unnamed;

public interface ValueSupplier {

    Object get();
}
