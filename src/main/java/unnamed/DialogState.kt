package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * A dialog that [DialogHost.Render] shows: its title and message as string resources (the message
 * formatted with [messageArgs]) and what closing it runs. Other files use the name DialogState for
 * other things (the gallery's dialog, a sheet's content); this is the one ContentLambda6 means.
 */
class DialogState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val messageArgs: List<Any>,
    val onDismiss: () -> Unit,
)

/**
 * [state]'s dialog: title and message read with [context], and a close button; a back press or a
 * tap outside closes it too.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogStateContent(context: Context, state: DialogState) {
    val title = context.getString(state.titleRes)
    val message = context.getString(state.messageRes, *state.messageArgs.toTypedArray())
    BasicAlertDialog(onDismissRequest = state.onDismiss) {
        Surface(shape = AlertDialogDefaults.shape, tonalElevation = AlertDialogDefaults.TonalElevation) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Text(message, style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = state.onDismiss, modifier = Modifier.align(Alignment.End)) {
                    Text(context.getString(R.string.close))
                }
            }
        }
    }
}
