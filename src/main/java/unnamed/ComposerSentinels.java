package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker the composer hands back for a slot that holds nothing yet (Compose's Composer.Empty),
 * under the names the screens compare remembered values with.
 */
public final class ComposerSentinels {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;

    private ComposerSentinels() {
    }
}
