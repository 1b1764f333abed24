package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.galrotra.luminar.R

/**
 * The HDR tour: a card at [anchor] (the toolbar's HDR button, packed x and y; the corner when null)
 * naming the HDR action. A tap on it goes to [target] when there is one; [onClose] ends the tour.
 * [wide] gives the card more room, [narrow] a smaller text.
 */
@Composable
fun SyncOverlay(anchor: Dismissal?, target: ActionTarget?, wide: Boolean, narrow: Boolean, onClose: () -> Unit) {
    val offset = if (anchor == null) IntOffset.Zero else IntOffset(
        java.lang.Float.intBitsToFloat((anchor.packedValue ushr 32).toInt()).toInt(),
        java.lang.Float.intBitsToFloat(anchor.packedValue.toInt()).toInt(),
    )
    Popup(offset = offset, onDismissRequest = onClose) {
        Card(Modifier.widthIn(max = if (wide) 360.dp else 280.dp).clickable(enabled = target != null) { target?.onAction(anchor) }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(R.string.hdr),
                    style = if (narrow) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.titleMedium,
                )
                TextButton(onClick = onClose) { Text(stringResource(R.string.got_it)) }
            }
        }
    }
}
