package unnamed;

/**
 * What a PathTransform is copied from.
 */
public interface PathSource {
}
