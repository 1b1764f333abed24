package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker the composer hands back for a slot that holds nothing yet (Compose's Composer.Empty),
 * under the names the screens compare remembered values with.
 */
public final class EmptySlot {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object VALUE = EMPTY;
    public static final Object MARKER = EMPTY;
    public static final Object INSTANCE = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object a = EMPTY;

    private EmptySlot() {
    }
}
