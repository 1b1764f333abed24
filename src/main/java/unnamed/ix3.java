package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Compose's infinite transitions under their short name: L remembers a transition, o animates a
 * float on it between two values for ever; I calls back with a layout's coordinates whenever its
 * global position may have changed.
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

    /** modifier, calling onPositioned with the layout's coordinates when its global position may have changed. */
    public static Modifier I(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** ComposeSwitchLambda's kinds 0 and 1: content on modifier (see boxed). */
    public static void k(Modifier modifier, pb1 content, Composer composer, int changed) {
        IslandNamesKt.boxed(modifier, content, composer);
    }

    public static void l(Modifier modifier, pb1 content, Composer composer, int changed) {
        IslandNamesKt.boxed(modifier, content, composer);
    }
}
