package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Modifier materializing (Composer.materialize) as some screens name it; see ModifierMaterializer. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** modifier with its composed parts resolved in this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
