package unnamed;

/** Used by RolloutAssignment: the type of its rolloutVariant field, compared with equals and hashed. */
public abstract class VariantKey {
}
