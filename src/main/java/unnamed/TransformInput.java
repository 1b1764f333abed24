package unnamed;

/**
 * What a {@link Transformer} takes in; the transformers and the constant table's lookups hand it on
 * as it is.
 */
public interface TransformInput {
}
