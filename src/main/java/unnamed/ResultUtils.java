package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;

/** Helpers the lowered code calls through ResultUtils: the check on a frame's raw result, and a spacer. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the exception of a failed raw result; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Emits a Spacer with [modifier] into [composer]. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The analytics label of value within section; see StringFormatter.formatEnumLabel. */
    public static String formatEnumLabel(Object section, Object value) {
        return StringFormatter.formatEnumLabel(section, value);
    }

    /** The modifier of a gap size dp wide (Modifier.width). */
    public static Modifier spacing(float size) {
        return Spacers.gapSize(size);
    }
}
