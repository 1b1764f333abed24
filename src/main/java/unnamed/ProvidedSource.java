package unnamed;

/**
 * The source that an AbstractSourceProvider exposes through getSource.
 */
public interface ProvidedSource {
}
