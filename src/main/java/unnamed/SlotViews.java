package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Two slots in a row (ContentViews TwoSlots), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class SlotViews {
    private SlotViews() {
    }

    /** leading at the start of a row and trailing at its end. */
    public static void TwoSlots(Function2 leading, Modifier modifier, Function2 trailing, Composer composer, int changed) {
        ContentViewsKt.TwoSlots(leading, modifier, trailing, composer, changed & 1);
    }
}
