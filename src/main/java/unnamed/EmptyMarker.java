package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * The marker the composer hands back for a slot that holds nothing yet (Compose's Composer.Empty),
 * under the names the screens compare remembered values with.
 */
public final class EmptyMarker {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The text field transformation that shows the text as it is (VisualTransformation.None). */
    public static final VisualTransformation NO_TRANSFORMATION = VisualTransformation.Companion.getNone();

    private EmptyMarker() {
    }
}
