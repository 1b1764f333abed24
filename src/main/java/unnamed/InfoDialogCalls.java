package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The lowered calls of InfoAlertView (the screens hand it their composer). */
public final class InfoDialogCalls {
    private InfoDialogCalls() {
    }

    /** The info dialog of titleRes and textRes with the closing button buttonRes. */
    public static void infoDialog(Modifier modifier, int titleRes, int textRes, int buttonRes, Function0 onDismiss,
            Composer composer) {
        InfoAlertViewsKt.InfoAlertView(modifier, titleRes, textRes, buttonRes, onDismiss, composer, 0);
    }
}
