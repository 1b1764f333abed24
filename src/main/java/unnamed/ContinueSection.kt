/*
 * Shows a dialog state's title and its formatted message in a column spaced 16dp apart, above a
 * row holding a close text button and a continue button, each of which calls its callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * [state]'s title and message (its message formatted with its arguments) above a continue button
 * calling [onContinue] and a close button calling [onClose], laid out in [modifier].
 */
@Composable
fun ContinueSectionContent(state: DialogState, modifier: Modifier, onContinue: () -> Any?, onClose: () -> Any?) {
    val context = LocalContext.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(context.getString(state.titleRes), style = MaterialTheme.typography.headlineSmall)
        // The message arguments are spread as varargs, filling the message's format placeholders
        // in order.
        Text(context.getString(state.messageRes, *state.messageArgs.toTypedArray()), style = MaterialTheme.typography.bodyMedium)
        // Alignment.End in spacedBy packs both buttons at the row's right edge, 8dp apart, with
        // close to the left of continue.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            // The callbacks return Any?, so each is wrapped in a lambda that drops the value for
            // onClick.
            TextButton(onClick = { onClose() }) {
                Text(stringResource(R.string.close))
            }
            Button(onClick = { onContinue() }) {
                Text(stringResource(R.string.continue_text))
            }
        }
    }
}
