package unnamed;

import android.content.Context;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's alert dialogs. show puts a dialog's content in material3's basic alert dialog (the
 * dialogs of BoxContent: progress, confirm, info and the others), and Render shows a DialogState
 * (its strings resolved with the given context) the same way. Both take the caller's composer.
 * Other files use the name DialogHost for other things (compose-ui's dialog wrapper, a dialog
 * fragment's dismiss runnable); this is the one ContentLambda6 and BoxContent mean.
 */
public class DialogHost {

    /**
     * A basic alert dialog with content; onDismiss runs on a back press or a tap outside (as
     * options allow). Bit 1 of defaults leaves modifier at its default, bit 2 options.
     */
    public static void show(Function0 onDismiss, Modifier modifier, DialogProperties options, Function2 content,
            Composer composer, int changed, int defaults) {
        AlertDialogKt.BasicAlertDialog(onDismiss, modifier, options, content, composer, changed, defaults);
    }

    /** Shows state's dialog, its strings read with context; only the caller's force bit is handed on. */
    public void Render(Context context, DialogState state, Composer composer, int changed) {
        DialogStateKt.DialogStateContent(context, state, composer, changed & 1);
    }
}
