/*
 * Shows a caller-supplied dialog if one was set, and passes cancel events to an optional listener.
 * If no dialog was set, onCreateDialog turns dialog showing off and returns a blank AlertDialog.
 * That AlertDialog is built on the first such call and reused on later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener assigned, a cancel is ignored; otherwise the listener gets the same
        // DialogInterface that was cancelled.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Without a preset dialog nothing is shown; an empty placeholder is returned
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                fs4.v(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            return alertDialog;
        }
        return dialog;
    }

    public CancelableDialogFragment(int i) {}
}
