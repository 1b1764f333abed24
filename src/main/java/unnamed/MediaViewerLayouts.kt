package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

/*
 * The media viewer's panel (SettingsSectionContent's kind 3) and the view model behind it and the
 * account rows: the items to choose from, a switch, and the header that closes the panel.
 */

/**
 * The view model of the media viewer's panel and of the account settings: whether the panel's
 * switch is on ([checked]) and whether the merging of accounts was asked for ([mergeRequested]),
 * which the screen answers by opening the merge page.
 */
open class MediaViewerModel : ViewModel() {
    @JvmField val checked = mutableStateOf(false)
    @JvmField val mergeRequested = mutableStateOf(false)

    /** Turns the panel's switch over (ActionLambda 23 and 24). */
    fun toggleChecked() {
        checked.value = !checked.value
    }

    /** Asks for the merging of accounts (ActionLambda 27). */
    fun mergeAccounts() {
        mergeRequested.value = true
    }
}

/** The panel's rows: the switch, then each item (a click chooses it). */
@Composable
private fun PanelRows(items: List<*>, onSelect: (Any?) -> Unit, checked: Boolean, onToggle: () -> Unit, modifier: Modifier) {
        Column(modifier) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (checked) "On" else "Off", Modifier.weight(1.0f))
                Switch(checked = checked, onCheckedChange = { onToggle() })
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(items) { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp))
                }
            }
        }
}

/** The panel in landscape: a column at the side with a close button over the rows (shown while [visible] is not false). */
object LandscapeLayouts {
    @JvmStatic
    fun render(
        visible: Boolean?,
        checked: Boolean,
        items: List<*>,
        onSelect: (Any?) -> Unit,
        onClose: () -> Unit,
        onToggle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        if (visible == false) return
        composeWith(composer, -298415111) {
            Column(Modifier.width(320.dp).fillMaxHeight()) {
                TextButton(onClick = onClose) { Text("Close") }
                PanelRows(items, onSelect, checked, onToggle, Modifier.fillMaxWidth())
            }
        }
    }
}

/** The panel in portrait: the rows under the header, in [modifier]; [header] is unused (the header is drawn apart). */
object PortraitLayouts {
    @JvmStatic
    fun render(
        header: Any?,
        checked: Boolean,
        onSelect: (Any?) -> Unit,
        onToggle: () -> Unit,
        modifier: Modifier,
        items: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer, -297995309) {
            PanelRows(items, onSelect, checked, onToggle, modifier)
        }
    }
}

/** The panel's header: a bar in [modifier] with a button that runs [onClose], shown when [showClose]. */
object HeaderBars {
    @JvmStatic
    fun show(changed: Int, composer: Composer, modifier: Modifier, onClose: () -> Unit, showClose: Boolean) {
        composeWith(composer, -297885972) {
            Row(modifier.height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showClose) {
                    TextButton(onClick = onClose) { Text("Close") }
                }
            }
        }
    }
}
