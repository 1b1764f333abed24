package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags of restarting composables, by the names some screens call them; see ComposeChangedFlags. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int markChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
