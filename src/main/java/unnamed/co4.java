package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * CommonUtils under its short library name: the check on a frame's raw result and the spacer
 * emitted with an explicit composer.
 */
public final class co4 {

    private co4() {
    }

    /** Rethrows the exception of a failed raw result; a value passes. */
    public static void E(Object result) {
        CommonUtils.throwOnFailure(result);
    }

    /**
     * Composes content with the saveable state holder of a lazy layout's items, which keeps each
     * item's saved state while it scrolls out of view (LazySaveableStateHolderProvider).
     */
    @SuppressWarnings("unchecked")
    public static void b(Object content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider(
                (kotlin.jvm.functions.Function3) content, composer, changed);
    }

    /** Emits a Spacer with [modifier] into [composer]. */
    public static void e(Composer composer, Modifier modifier) {
        CommonUtils.spacer(composer, modifier);
    }
}
