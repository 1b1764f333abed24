package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The thumb label of one of the body tool's arc sliders on a tablet, in style: kind 3 names the
 * shape slider, any other kind (2) the abdomen slider. The app has no string resource for these,
 * so the names are written out.
 */
public final class ShapeContent implements Function2 {
    public final TextStyle style;
    public final int kind;

    public ShapeContent(TextStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = kind == 3 ? "Shape" : "Abdomen";
        TextComposable.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
