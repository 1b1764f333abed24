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

    /** Emits a Spacer with [modifier] into [composer]. */
    public static void e(Composer composer, Modifier modifier) {
        CommonUtils.spacer(composer, modifier);
    }
}
