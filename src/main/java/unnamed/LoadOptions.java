package unnamed;

/**
 * Options passed to UriLoader.load.
 */
public interface LoadOptions {
}
