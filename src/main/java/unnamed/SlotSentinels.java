package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker the composer hands back for a slot that holds nothing yet (Compose's Composer.Empty),
 * under the names the screens compare remembered values with.
 */
public final class SlotSentinels {
    public static final Object a = Composer.Companion.getEmpty();
    public static final Object EMPTY = a;
    public static final Object empty = a;

    private SlotSentinels() {
    }
}
