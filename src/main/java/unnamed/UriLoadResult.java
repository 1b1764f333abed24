package unnamed;

/**
 * What a UriLoader returns for a loaded Uri.
 */
public interface UriLoadResult {
}
