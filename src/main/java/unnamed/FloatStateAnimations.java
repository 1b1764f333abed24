package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Floats animated toward their target as it changes (Compose's animateFloatAsState), called with an
 * explicit composer; FloatAnimations hands its composable members on to these.
 */
public final class FloatStateAnimations {
    private FloatStateAnimations() {
    }

    /**
     * A state that animates toward target with spec (the default spring when null), calling
     * finishedListener when an animation ends.
     */
    public static State<Float> animateFloatAsState(float target, AnimationSpec spec, Function1 finishedListener,
            Composer composer, int changed, int mask) {
        int defaults = 4 | 8 | (spec == null ? 2 : 0) | (finishedListener == null ? 16 : 0);
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, null, finishedListener, composer, 0, defaults);
    }

    /** A state that animates toward target with spec, under label in the animation tools. */
    public static State<Float> animateFloatAsState(float target, AnimationSpec spec, String label,
            Composer composer, int changed, int mask) {
        int defaults = 4 | 16 | (spec == null ? 2 : 0) | (label == null ? 8 : 0);
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, 0, defaults);
    }
}
