package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Bottom sheets (ContentViews Sheet, SheetBody), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class SheetViews {
    private SheetViews() {
    }

    /** The sheet's body in a modal bottom sheet of sheetState; dismissing it runs action. */
    public static void Sheet(SheetModel sheetModel, SheetState sheetState, Function0 action, Composer composer, int changed) {
        ContentViewsKt.Sheet(sheetModel, sheetState, action, composer, changed & 1);
    }

    /** The sheet's body laid in place. */
    public static void show(SheetModel sheetModel, Modifier modifier, Composer composer, int changed) {
        ContentViewsKt.SheetBody(sheetModel, modifier, composer, changed & 1);
    }
}
