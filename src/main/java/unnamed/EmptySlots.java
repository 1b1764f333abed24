package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker the composer hands back for a slot that holds nothing yet (Compose's Composer.Empty),
 * under the names the screens compare remembered values with.
 */
public final class EmptySlots {
    public static final Object empty = Composer.Companion.getEmpty();

    private EmptySlots() {
    }
}
