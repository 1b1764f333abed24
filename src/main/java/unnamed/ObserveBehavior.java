package unnamed;

/**
 * The type is always Observe, and applyTransform always returns null.
 */
public abstract class ObserveBehavior implements Behavior {
    public final BehaviorType type = BehaviorType.Observe;

    @Override
    public final BehaviorType getType() {
        return type;
    }

    @Override
    public final Transform applyTransform(Transform transform) {
        return null;
    }
}
