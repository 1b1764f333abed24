package unnamed;

import android.content.DialogInterface;

/** An in-app dialog cancelled otherwise than by its back key or links (a touch outside it): the close is tracked. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final InAppDialog dialog;

    public DialogCancelListener(InAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.trackingService.trackClose(this.dialog.message, null, CloseAction.OTHER, InAppDialog.location);
    }
}
