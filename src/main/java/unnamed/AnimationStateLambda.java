package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The values an AnimationState derives from its states, chosen by kind: 0 the progress where play
 * ends, 1 the signed speed a frame advances by, 2 whether the last cycle has reached its end.
 */
public final class AnimationStateLambda implements Function0<Object> {
    public final AnimationState state;
    public final int kind;

    public AnimationStateLambda(AnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AnimationState s = this.state;
        switch (kind) {
            case 0: {
                // Without an animation nothing plays, so play ends at 0. A clip range (target) is
                // never set here; flushPending refuses one. Forward play ends at 1, reverse at 0.
                if (s.animation.getValue() == null) {
                    return 0.0f;
                }
                s.flushPending();
                return s.getSpeed() < 0.0f ? 0.0f : 1.0f;
            }
            case 1: {
                // Every second cycle of a back-and-forth animation (paused) plays in reverse.
                float speed = s.getSpeed();
                boolean reverse = (Boolean) s.paused.getValue() && s.getSpawned() % 2 == 0;
                return reverse ? -speed : speed;
            }
            case 2:
                return s.getSpawned() == ((Number) s.maxCount.getValue()).intValue()
                        && s.getCurrentValue() == s.getTargetOffset();
            default:
                throw new IllegalStateException("No derived value of kind " + kind);
        }
    }
}
