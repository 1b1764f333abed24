package unnamed;

/**
 * Marker type of registrars; NoOpRegistrar is the one that registers nothing.
 */
public interface Registrar {
}
