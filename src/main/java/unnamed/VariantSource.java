package unnamed;

/** Used by RolloutAssignment: the rollout variant its constructor takes and keeps as its VariantKey. */
public class VariantSource extends VariantKey {
}
