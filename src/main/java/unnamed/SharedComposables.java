package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Composables several screens share. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** An outlined button labelled label, running onClick. */
    public static void OutlinedAction(String label, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeLambda5Widgets.outlinedAction(label, onClick, modifier, composer, 0);
    }
}
