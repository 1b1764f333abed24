package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The suite screen's modal bottom sheet and its state; see SuiteSheetView. */
public final class SheetComponents {
    private SheetComponents() {
    }

    /** A modal bottom sheet's state, remembered. */
    public static SheetState rememberSheetState(Composer composer) {
        return SuiteDialogViewsKt.rememberSuiteSheetState(composer, 0);
    }

    /**
     * content in a modal bottom sheet of containerColor over scrimColor, inside windowInsets;
     * dismissing it calls onDismiss. The arguments the caller leaves at their defaults (the sheet's
     * width, gestures, shape, content colour, drag handle and properties) are the sheet's own
     * defaults; the change and default flags are the caller's.
     */
    public static void modalSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
            WindowInsets windowInsets, Function2 dragHandle, Object properties, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        SuiteDialogViewsKt.SuiteSheetView(onDismiss, modifier, sheetState, containerColor, scrimColor, windowInsets, content,
                composer, 0);
    }
}
