/*
 * Shared single instance of a Registrar that adds no members of its own.
 */
package unnamed;

public final class NoOpRegistrar implements Registrar {
    public static final NoOpRegistrar INSTANCE = new NoOpRegistrar();
}
