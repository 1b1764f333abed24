package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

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

/**
 * A dialog asking to confirm an action: the icon [iconRes] (when not 0, tinted [iconTint] or the
 * theme's icon colour when 0) over [title], the [message] (when given) aligned by [textAlign] (a
 * TextAlign value: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end), the confirm button
 * [confirmText] ([onConfirm]) and the dismiss button [dismissRes] ([onDismiss], as a back press or a
 * tap outside), in a window of [properties] (the default when null).
 */
@Composable
fun ConfirmChoiceView(
    title: String,
    confirmText: String,
    dismissRes: Int,
    modifier: Modifier?,
    message: String?,
    iconRes: Int,
    iconTint: Long,
    textAlign: Int,
    properties: DialogProperties?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Center
    }
    val tint = if (iconTint != 0L) iconTint else AppTheme.current.colors.icon.primary
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissRes)) } },
        icon = if (iconRes != 0) {
            { Icon(painterResource(iconRes), null, tint = Color(tint.toULong())) }
        } else null,
        title = { Text(title, textAlign = align, modifier = Modifier.fillMaxWidth()) },
        text = if (message != null) {
            { Text(message, textAlign = align, modifier = Modifier.fillMaxWidth()) }
        } else null,
        properties = properties ?: DialogProperties(),
    )
}
