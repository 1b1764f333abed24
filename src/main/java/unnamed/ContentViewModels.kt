package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.StateFlow

/*
 * The values that the small composables of ContentViews show: a panel's open state, an item and
 * its style, a section's open state, cards, a row's layout, a sheet and a toggle; and the theme's
 * colours and type styles by the names those composables' callers read them under.
 */

/** An editor panel's open state, read from the view model's flow of whether the panel is open. */
class PanelState(@JvmField val panelFlowState: StateFlow<Boolean>) : ActionTarget {
    /** Whether the panel is open now. */
    val visible: Boolean
        get() = panelFlowState.value

    /** The editor's message shown over the panel now, or null. */
    @JvmField
    val current = androidx.compose.runtime.mutableStateOf<ShownMessage?>(null)

    /** The message shown now as a flow (the suite's header hides its loader and cancel button under it). */
    @JvmField
    val liveConfig = kotlinx.coroutines.flow.MutableStateFlow<LiveConfig?>(null)

    /** Messages waiting for the one shown to go. */
    private val waiting = ArrayDeque<ShownMessage>()

    /**
     * Shows [text] ([icon] beside it, a drawable): at once when [replace] or nothing is shown,
     * else after the messages before it.
     */
    fun show(text: String, persistent: Boolean, replace: Boolean, icon: Int?) {
        val message = ShownMessage(text, persistent, icon)
        if (replace || current.value == null) {
            if (replace) waiting.clear()
            current.value = message
            liveConfig.value = LiveConfig(message)
        } else {
            waiting.addLast(message)
        }
    }

    /**
     * A message of the tools screen ([DeviceStateViewModel.events]): shown as the editor's messages
     * are (an empty text clears the one shown).
     */
    override fun onAction(action: Any?) {
        val message = action as TextMessage
        if (message.text.isEmpty()) {
            dismiss()
            return
        }
        val icon = when (message.icon) {
            MessageIcon.Done -> com.galrotra.luminar.R.drawable.done_icon
            null -> null
        }
        show(message.text, message.persistent, message.mode == MessageMode.REPLACE, icon)
    }

    /** The shown message is gone: the next waiting one shows, or none. */
    fun dismiss() {
        current.value = waiting.removeFirstOrNull()
        liveConfig.value = current.value?.let(::LiveConfig)
    }

    companion object {
        /** [show] as the message lambda calls it; [mask] is the default-arguments mask. */
        @JvmStatic
        fun show(host: PanelState, text: String, persistent: Boolean, replace: Boolean, icon: Int?, mask: Int) {
            host.show(text, persistent, replace, icon)
        }
    }
}

/** One item of a list: the value it shows. */
class ItemModel(@JvmField val value: Any?)

/** The look of an item's row: the style of its text. */
class ItemStyle(@JvmField val textStyle: TextStyle)

/** A section that its header opens and closes; it starts as [expanded] says. */
class SectionState(expanded: Boolean) {
    /** Whether the section shows its content; a change recomposes the section. */
    var expanded: Boolean by mutableStateOf(expanded)
}

/** A card whose look is its own [content]. */
class CardModel(@JvmField val content: @Composable () -> Unit)

/** A card that shows a title. */
class CardItem(@JvmField val title: String)

/** How a row lays out its items: the gaps between them and their vertical alignment. */
class RowLayout(
    @JvmField val arrangement: Arrangement.Horizontal,
    @JvmField val alignment: Alignment.Vertical,
) {
    companion object {
        /** The measure policy of a row laid out so (Row's rowMeasurePolicy). */
        @JvmStatic
        fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): PolicyValue =
            RowLayouts.measurePolicy(arrangement, alignment, composer, changed)
    }
}

/** A bottom sheet whose body is its own [content]. */
class SheetModel(@JvmField val content: @Composable () -> Unit) {
    /** Whether the sheet is shown as a tip (MiscHelpers.TipDialog shows it; its got-it button hides it). */
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(false)
}

/** An on/off setting: whether it is on and whether it can be changed. */
class ToggleModel(@JvmField val checked: Boolean, @JvmField val enabled: Boolean = true)

/** An icon: its drawable resource. */
class IconModel(@JvmField val icon: Int)

/** The theme's colours (the theme values' colours) as some screens name them. */
typealias ColorPalette = ThemeColors

/** The colour of primary text. */
val ThemeColors.primary: ColorOps
    get() = primaryText

/** The colour of secondary text and icons. */
val ThemeColors.secondary: ColorOps
    get() = secondaryText

/** A group of the theme's type styles: the style its texts take. */
class TypeStyleGroup(@JvmField val style: TextStyle)

/** The theme's type styles as a text reads them: the group its style comes from. */
class TypographySet(@JvmField val group: TypeStyleGroup)
