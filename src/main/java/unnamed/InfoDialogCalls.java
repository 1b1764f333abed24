package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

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

    /** The confirm dialog of ConfirmChoiceView; changed, changed1 and defaults are the lowered caller's flags. */
    public static void confirmDialog(String title, String confirmText, int dismissRes, Modifier modifier, String message, int iconRes,
            long iconTint, int textAlign, DialogProperties properties, Function0 onDismiss, Function0 onConfirm, Composer composer) {
        InfoAlertViewsKt.ConfirmChoiceView(title, confirmText, dismissRes, modifier, message, iconRes, iconTint, textAlign, properties,
                onDismiss, onConfirm, composer, 0, 0);
    }
}
