package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The catalog's ask for the notification permission: a dialog holding NotificationsCardContent
 * (picture, title, description, then "maybe later" and "turn on"). "Maybe later", a back press or
 * a tap outside run [onDismiss]; "turn on" runs [onRequest]. [textAlign] is the texts' TextAlign
 * value (5 start on a phone held upright, 3 centre elsewhere).
 */
@Composable
fun NotificationPermissionDialog(onDismiss: () -> Unit, onRequest: () -> Unit, textAlign: Int) {
    val scrollState = rememberScrollState()
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(28.dp)) {
            Column {
                NotificationsCardContent(scrollState, textAlign, onDismiss, onRequest).invoke(this, currentComposer, 6)
            }
        }
    }
}
