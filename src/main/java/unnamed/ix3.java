package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

/**
 * Compose's infinite transitions under their short name: L remembers a transition, o animates a
 * float on it between two values for ever.
 */
public final class ix3 {
    private ix3() {
    }

    /** The infinite transition named label, remembered at this point of the composition. */
    public static InfiniteTransition L(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed & 14, 0);
    }

    /** A float of transition that runs from initial to target and on as spec says. */
    public static InfiniteTransition.TransitionAnimationState o(InfiniteTransition transition, float initial, float target,
            InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        return (InfiniteTransition.TransitionAnimationState) InfiniteTransitionKt.animateFloat(transition, initial, target,
                spec, label, composer, changed, defaults);
    }
}
