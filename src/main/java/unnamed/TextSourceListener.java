package unnamed;

/**
 * Listener that a TextSource holds.
 */
public interface TextSourceListener {
}
