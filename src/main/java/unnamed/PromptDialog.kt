/*
 * Shows a general-failure alert with a title and one acknowledging button; the caller decides when
 * it closes by handling onDismiss.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R

/** The catalog's one-action prompt: something failed; [onDismiss] closes it. */
@Composable
fun PromptDialog(onDismiss: () -> Unit) {
    // Back presses, taps outside and the button all call the same onDismiss, so the dialog stays
    // shown until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.got_it)) } },
        title = { Text(stringResource(R.string.general_failure_dialog_title)) },
    )
}
