package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The back key on an in-app dialog: when the dialog may be cancelled, its release closes the
 * message as a link would (the close tracked as BACK, the message removed, the dialog animated out).
 * Other keys go on as usual.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final InAppDialog dialog;

    public DialogKeyListener(InAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.dialog.cancelable) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.trackingService.trackClose(this.dialog.message, null, CloseAction.BACK, InAppDialog.location);
            this.dialog.removeMessage();
            this.dialog.animateOut();
        }
        return true;
    }
}
