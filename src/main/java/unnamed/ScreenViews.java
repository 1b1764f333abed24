package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The composables ComposeAnimationUtils' screens call by these names: the content that animates
 * from one screen state to the next (Compose's AnimatedContent), and the report of a node emitted
 * into the wrong applier (the runtime's invalidApplier).
 */
public final class ScreenViews {
    private ScreenViews() {
    }

    /**
     * Shows content for targetState, animating with transitionSpec from the content of the state
     * before (AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label,
     * contentKey, content)); the defaults bits say which of the arguments take their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                (Function4) content, composer, changed, defaults);
    }

    /** Fails the composition: a node was emitted into an applier that cannot take it. */
    public static void reportInvalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
