package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A dialog that tells the user something: the title [titleRes], the text [textRes] and one button
 * [buttonRes] that closes it ([onDismiss], as a back press or a tap outside do).
 */
@Composable
fun InfoAlertView(modifier: Modifier, titleRes: Int, textRes: Int, buttonRes: Int, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(buttonRes)) } },
        modifier = modifier,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(textRes)) },
    )
}
