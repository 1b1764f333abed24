package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags of restarting composables, by the names some screens call them; see ComposeChangedFlags. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
