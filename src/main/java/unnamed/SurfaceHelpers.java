package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The suite screen's dialog host (Compose's Dialog); see SuiteDialogView. */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /**
     * content in a dialog that onDismiss closes. properties (default when null, bit 1 of defaults)
     * are the dialog's defaults; changed is the caller's, compared by the dialog itself.
     */
    public static void dialogHost(Function0 onDismiss, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        SuiteDialogViewsKt.SuiteDialogView(onDismiss, content, composer, 0);
    }
}
