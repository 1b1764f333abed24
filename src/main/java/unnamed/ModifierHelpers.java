package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier materializing (Composer.materialize) as some screens name it; see ModifierMaterializer. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** modifier with its composed parts resolved in this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** modifier with a border width dp wide in the packed colour color along shape (Modifier.border). */
    public static Modifier border(float width, long color, Modifier modifier, Shape shape) {
        return BorderOps.border(width, color, modifier, shape);
    }
}
