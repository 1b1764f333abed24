package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Colours animated toward their target as it changes (Compose's animateColorAsState). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** A state that animates toward the packed colour target with spec (the default spring when null). */
    public static State<Object> animate(long target, AnimationSpec spec, Composer composer, int changed, int mask) {
        return (State) AnimationCalls.animatedColorOf(target, spec, composer, 0);
    }

    /** A state that animates toward the packed colour target (animateColorAsState). */
    public static State<Object> animateColor(long target, AnimationSpec spec, Composer composer, int changed, int mask) {
        return animate(target, spec, composer, changed, mask);
    }
}
