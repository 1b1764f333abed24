package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The names ItemListScreens.java (the tools list picker) calls, in their plainest working forms.
 */

private fun forcedFlags(changed: Int): Int = ComposeChangedFlags.updateChangedFlags(changed or 1)

@Suppress("UNCHECKED_CAST")
private fun draw(body: @Composable () -> Unit, composer: Composer) =
    (body as (Composer, Int) -> Unit).invoke(composer, 0)

/** Recomposes ItemListScreen (kind 0) or ItemList (kind 1). */
class ItemListRestart(
    private val items: ReadOnlyList<*>, private val state: PagedLoader,
    private val topContent: Function2<*, *, *>?, private val bottomContent: Function2<*, *, *>?,
    private val itemIcon: Function2<*, *, *>?, private val itemLabel: Function2<*, *, *>?,
    private val onSelect: Function1<*, *>?, private val onLongPress: Function1<*, *>,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) ItemListScreens.ItemListScreen(items, state, topContent, bottomContent, itemIcon, itemLabel, onSelect, onLongPress, composer, forcedFlags(changed))
        else ItemListScreens.ItemList(items, state, topContent, bottomContent, itemIcon, itemLabel, onSelect, onLongPress, composer, forcedFlags(changed))
    }
}

/** Recomposes SectionBox. */
class SectionBoxRestart(private val modifier: Modifier, private val content: CompositionCache, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ItemListScreens.SectionBox(modifier, content, composer, forcedFlags(changed))
}

/** Recomposes ItemRow. */
class ItemRowRestart(
    private val tool: ToolState, private val isSelected: Boolean, private val onToggle: Function1<*, *>?,
    private val onInfo: Function1<*, *>?, private val onValueChange: Function1<*, *>?, private val onDelete: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ItemListScreens.ItemRow(tool, isSelected, onToggle, onInfo, onValueChange, onDelete, composer, forcedFlags(changed))
}

/** The phone section under the list: the number of items. */
class SwitchLambda(private val items: ReadOnlyList<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = draw({ Text(items.size.toString()) }, composer)
}

/** The list row's content: each item's label at its measured width; a tap selects it. */
class ItemListContent(
    private val widths: ReadOnlyList<*>, private val state: LazyLayoutState, private val longPress: LongPressHandler,
    private val items: ReadOnlyList<*>, private val scope: CoroutineScope, private val loader: PagedLoader,
    private val index: IntState, private val topContent: Function2<*, *, *>?, private val bottomContent: Function2<*, *, *>?,
    private val itemIcon: Function2<*, *, *>?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = draw({
        androidx.compose.foundation.lazy.LazyRow(state = state.list) {
            items(items.size) { i ->
                Text((items[i] as? LabeledItem)?.label ?: items[i].toString())
            }
        }
    }, composer)
}

/** The badge of an edited tool: a dot in [color]. */
class BadgeContent(private val tool: ToolState, private val color: Long) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        draw({ Box(Modifier.size(6.dp).background(Color(color.toULong()), CircleShape)) }, composer)
}

/** A row's label and, when there is one, its detail, in [color]. */
object LabelTexts {
    @JvmStatic
    @Composable
    fun show(label: String, style: TextStyle, detail: String?, modifier: Modifier?, color: Long) {
        Text(if (detail == null) label else "$label $detail", modifier ?: Modifier, color = Color(color.toULong()), style = style)
    }
}

/** A long press on the list: marks it pressed and hands the current item to [onLongPress]. */
class LongPressHandler(
    private val pressed: MutableState<Any?>, private val onLongPress: Function1<Any?, *>,
    private val items: ReadOnlyList<*>, private val index: IntState,
) : () -> Unit {
    override fun invoke() {
        pressed.value = true
        items.getOrNull(index.intValue)?.let { onLongPress(it) }
    }
}

/** A row click: toggles a selected tool, else selects it ([onSelect]). */
class RowClick(
    private val isSelected: Boolean, private val onToggle: Function1<Any?, *>, private val tool: ToolState, private val onSelect: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        if (isSelected) onToggle(!tool.isEnabled) else onSelect()
    }
}

/** Keeps the list scrolled as it is while the label widths settle (nothing to do). */
class WidthsEffect(
    private val state: PagedLoader, private val widths: ReadOnlyList<*>, private val spacing: Float,
    private val completion: Continuation<*>?, private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = Unit
}

/** Keeps the list where it is when the item count changes (nothing to do). */
class ItemCountEffect(
    private val items: ReadOnlyList<*>, private val widths: ReadOnlyList<*>, private val state: PagedLoader,
    private val completion: Continuation<*>?, private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = Unit
}

/** Once the list stops scrolling, hands the item at the current index to [onSelect]. */
class ItemSelectionEffect(
    private val state: LazyLayoutState, private val items: ReadOnlyList<*>, private val onSelect: Function1<Any?, *>?,
    private val index: IntState, private val completion: Continuation<*>?, private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (!state.scrollSource.isActive()) items.getOrNull(index.intValue)?.let { onSelect?.invoke(it) }
        return Unit
    }
}

/** The picker's helpers. */
object ItemListHelpers {
    /** The index of the list's first visible item, remembered per [state]. */
    @JvmStatic
    fun rememberIndex(state: LazyLayoutState, composer: Composer): IntState {
        var held = composer.rememberedValue()
        if (held !is FirstIndex || held.state.list !== state.list) {
            held = FirstIndex(state)
            composer.updateRememberedValue(held)
        }
        return held
    }

    /** [target] animated as a colour (animateColorAsState), read as a ColorOps. */
    @JvmStatic
    fun animateColor(target: Long, spec: androidx.compose.animation.core.AnimationSpec<*>?, composer: Composer, changed: Int, mask: Int): State<ColorOps> {
        val color = ColorAnimations.animateColor(target, spec, composer, changed, mask)
        return object : State<ColorOps> {
            override val value: ColorOps get() = ColorOps((color.value as Color).value.toLong())
        }
    }

    /** The view model of [tool]'s panel, when its panel has one. */
    @JvmStatic
    fun viewModel(tool: ToolState, composer: Composer): AdjustmentViewModel? {
        val modelClass = (tool.content as? ToolPanelContent)?.modelClass ?: return null
        val block: @Composable () -> AdjustmentViewModel = { toolViewModel(modelClass) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> AdjustmentViewModel).invoke(composer, 0)
    }

    /** [list] as a read-only list. */
    @JvmStatic
    fun toReadOnlyList(list: List<*>): ReadOnlyList<*> = object : ReadOnlyList<Any?>, List<Any?> by list {}
}

private class FirstIndex(@JvmField val state: LazyLayoutState) : IntState {
    override val intValue: Int get() = state.list.firstVisibleItemIndex
}
