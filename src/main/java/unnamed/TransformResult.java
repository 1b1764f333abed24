package unnamed;

/**
 * What a {@link Transformer} gives back for one {@link TransformInput}.
 */
public interface TransformResult {
}
