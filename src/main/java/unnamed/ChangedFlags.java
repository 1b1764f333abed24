package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags of restarting composables, by the names some screens call them; see ComposeChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
