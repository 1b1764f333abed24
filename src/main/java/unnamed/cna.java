package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Resolves a layout's modifier in the composition, by the names the screens call it. */
public final class cna {
    private cna() {
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier B(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
