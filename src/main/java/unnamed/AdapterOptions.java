package unnamed;

/**
 * Options passed to AdapterFactory.create.
 */
public interface AdapterOptions {
}
