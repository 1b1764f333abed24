package unnamed;

/**
 * An image as a {@link ChangeListener} receives it when it changes.
 */
public interface ImageWrapper {
}
