package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/*
 * Names the preset and filter panels' files use that no file declares, in their plainest working form.
 */

/** A dialog's button. */
object DialogButtons {
    /** A text button in [color] calling [onClick]; no file shows its label or what [dismissOnClick] changes: OK, and nothing. */
    @JvmStatic
    fun button(onClick: () -> Unit, modifier: Modifier?, color: Long, dismissOnClick: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        composeWith(composer, 1530405001) {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
                Text(stringResource(android.R.string.ok), color = Color(color.toULong()))
            }
        }
    }
}

/** The read-only list FilterListLambda hands on (every list ReadOnlyLists makes is one). */
interface ImmutableItemList<out E> : z94<E>

/** The entries FilterListLambda's first group puts ahead of a list; no file shows any: none. */
class LeadingEntryGroup {
    companion object {
        @JvmField val leadingItems: List<Any?> = emptyList()
    }
}

/** The entries FilterListLambda's second group puts ahead of a list; no file shows any: none. */
class LeadingOptionGroup {
    companion object {
        @JvmField val leadingItems: List<Any?> = emptyList()
    }
}

/** The entries FilterListLambda's third group puts ahead of a list; no file shows any: none. */
class LeadingChoiceGroup {
    companion object {
        @JvmField val leadingItems: List<Any?> = emptyList()
    }
}

/** The events FlowViewModel hands out, as a flow. */
typealias EventReceiver = kotlinx.coroutines.flow.Flow<Any?>

/** What FlowViewModel is to its screen: it takes the screen's events and gives its state. */
interface UiEventHandler {
    fun handleEvent(model: androidx.lifecycle.ViewModel, event: Event)

    val uiState: SourceFlow
}

/** Where FlowViewModel hands its events on and takes its state from. */
interface UiEventStore {
    fun handleEvent(model: androidx.lifecycle.ViewModel, event: Event)

    val source: Any?
}

/** What a slot of a composed list (SelectableItemContent) shows: its item. */
typealias ItemSlotState = androidx.compose.runtime.State<Any?>

/** An item a list slot hands its own content. */
typealias SlotItem = NamedValue2

/** The text colours of a candidate row, selected and not (packed colours). */
class ItemColors(@JvmField val selected: Long, @JvmField val unselected: Long)

/** Modifiers made ready for a node. */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        ComposeHelpers.materializeModifier(composer, modifier)
}

/** The rows of candidate lists. */
object ReportErrorRequest {
    /**
     * A candidate's row: its name in [colors]' selected or plain colour, tapped through [onClick] while [enabled]. No
     * file shows what it draws of [slot] (a composable block): nothing.
     */
    @JvmStatic
    fun candidateItemRow(
        item: CandidateItem, isSelected: Boolean, enabled: Boolean, colors: ItemColors, onClick: () -> Unit,
        modifier: Modifier, slot: CompositionCache, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        composeWith(composer, 1530405002) {
            Text(
                item.displayName, modifier.clickable(enabled = enabled, onClick = onClick),
                color = Color((if (isSelected) colors.selected else colors.unselected).toULong()),
            )
        }
    }
}
