package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * The rows, headers and items MultiLambda shows in lists and panels: type rows (kind 19), the
 * selected item (kind 20), the slider's knob (kind 22), the screen's header (kind 25), the
 * selection panel (kind 26) and the cloud space (kind 28).
 */

// ---- kind 10: badge text ----

/** Header text styles. */
object Headers {
    /** [style] as the text style a header draws with (a header's own weight, semi-bold). */
    @JvmStatic
    fun asTextStyle(style: TextStyle): TextStyle = style.merge(TextStyle(fontWeight = FontWeight.SemiBold))

    /** The screen's header: its title, in [modifier]. Guess: the cloud space's title. */
    @JvmStatic
    fun header(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer, 1834400823) {
            Text(stringResource(R.string.luminar_space), modifier, style = AppTheme.current.typography.headline)
        }
    }
}

/**
 * [style] with [color] (packed), [fontSize] (packed), [fontWeight] and [fontStyle] put in; a set
 * bit of [mask] (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle) keeps the style's own.
 */
fun TextStyles.merge(style: TextStyle, color: Long, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, mask: Int): TextStyle =
    TextStyles.copy(style, color, (fontSize as Long?) ?: 0L, fontWeight, fontStyle, 0L, null, 0L, null, null, (mask and 0xF) or 0xFFFFF0)

// ---- kind 19: type rows ----

/** A type the list offers: its [title] and the filter it opens ([filterId]). */
class TypeItem(@JvmField val title: String, @JvmField val filterId: String)

/** The rows of the type list. */
object TypeListItems {
    /** The rows a divider follows. Guess: no file lists them; the first three rows. */
    @JvmField
    val dividerIndices: Set<Int> = setOf(0, 1, 2)

    /** A row for [item] in [shape], opening its filter ([navigateToFilter]). */
    @JvmStatic
    fun typeRow(scope: ColumnScope, item: TypeItem, navigateToFilter: Function0<Unit>, shape: Shape, composer: Composer, changed: Int) {
        composeWith(composer, -1468001214) {
            Surface(onClick = { navigateToFilter.invoke() }, shape = shape, modifier = Modifier.fillMaxWidth()) {
                Text(item.title, Modifier.padding(horizontal = 16.dp, vertical = 14.dp))
            }
        }
    }
}

// ---- kind 20: the selected item ----

/** The items a selection holds, in order. */
typealias ItemList = List<*>

/** An item that content can be shown for. */
interface ContentItem

// ---- kind 22: the slider's knob ----

/** Where a slider's knob is: its progress from the end (0..1) and the width (dp) it may move beyond. */
interface IndicatorState {
    val offsetProgress: MutableFloatState

    val extraWidth: MutableFloatState
}

// ---- kind 25: the screen's body ----

/** What the screen's body shows: its [title] and [lines]. */
class ContentData(@JvmField val title: String, @JvmField val lines: List<String>)

/** The screen's body under its header. */
object ScreenBodies {
    @JvmStatic
    fun body(scroll: androidx.compose.foundation.ScrollState, data: ContentData, composer: Composer, changed: Int) {
        composeWith(composer, -1902735536) {
            Column(Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(data.title, style = AppTheme.current.typography.title)
                for (line in data.lines) Text(line, style = AppTheme.current.typography.body)
            }
        }
    }
}

// ---- kind 26: the selection panel ----

/** The selection panel's state: the [items] offered and those [selected]. */
class SelectionUiState(@JvmField val items: List<String>, @JvmField val selected: Set<String>)

/** What the selection panel reports. */
interface SelectionCallbacks {
    fun onToggle(item: String)
}

/** The selection panel. */
object SelectionViews {
    /** A row per item of [state], checked when selected; mask bits 2 and 3 leave the two flags at their defaults. */
    @JvmStatic
    fun panel(
        state: SelectionUiState, modifier: Modifier, compact: Boolean, readOnly: Boolean, callbacks: SelectionCallbacks,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val locked = if (mask and 8 != 0) false else readOnly
        composeWith(composer, 356711389) {
            Column(modifier) {
                for (item in state.items) {
                    Row(Modifier.fillMaxWidth().padding(vertical = if (compact && mask and 4 == 0) 4.dp else 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        androidx.compose.material3.Checkbox(
                            checked = item in state.selected,
                            onCheckedChange = if (locked) null else { _ -> callbacks.onToggle(item) },
                        )
                        Text(item)
                    }
                }
            }
        }
    }
}

// ---- kind 28: the cloud space ----

/** Whether the cloud space can sync now, and if not why (see SyncAvailability). */
typealias SpaceMode = SyncAvailability

/** The reasons the cloud space cannot sync. */
typealias SpaceModes = SubscriptionConstants

/** The cloud space's views. */
object SpaceViews {
    /** Without a plan that includes the cloud: what the space offers and an upgrade button. */
    @JvmStatic
    fun freemium(scope: ColumnScope, onUpgrade: Function0<Unit>, composer: Composer, changed: Int) {
        composeWith(composer, -708385229) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.license_freemium_title), style = AppTheme.current.typography.title)
                Button(onClick = { onUpgrade.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.upgrade))
                }
            }
        }
    }

    /** Why the space does not sync now, when it does not; the space's name when it does. */
    @JvmStatic
    fun spaceInfo(mode: SpaceMode, composer: Composer, changed: Int) {
        composeWith(composer, 1372659316) {
            val text = when (mode) {
                SubscriptionConstants.CELLULAR_DISABLED -> R.string.batch_action_cellular_sync_disabled_message
                SubscriptionConstants.INTERNET_UNAVAILABLE -> R.string.batch_action_sync_disabled_message
                else -> R.string.spaces
            }
            Text(stringResource(text), Modifier.padding(horizontal = 16.dp), style = AppTheme.current.typography.body)
        }
    }
}
