package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The suite screen's toolbar slot; see ToolbarSlotView. */
public final class ToolbarSlot {
    private ToolbarSlot() {
    }

    /**
     * content (none when null) in modifier (Modifier when null, bit 0 of defaults). offset, bit 2
     * of defaults, is taken at its default and not read.
     */
    public static void render(Modifier modifier, Function2 content, float offset, Composer composer, int changed, int defaults) {
        SuiteDialogViewsKt.ToolbarSlotView(modifier == null || (defaults & 1) != 0 ? Modifier.Companion : modifier, content, composer, 0);
    }
}
