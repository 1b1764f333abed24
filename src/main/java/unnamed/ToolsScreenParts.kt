package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/*
 * The parts that MiscHelpers' tools screen (ToolColumn, ToolPanel, ToolCarousel, ToolCard,
 * ToolPager) and tips (TipDialog) hand work to: the composables of ToolsScreenViews under the
 * names it calls, the carousel's and pager's states, and the effects and callbacks it remembers.
 */

/** The sections of the tools list in the order the strip and the carousel's header show them. */
object ToolListDefaults {
    @JvmField
    val defaultTools: List<ToolCategory> = ToolCategory.entries.toList()
}

/**
 * The types of the tools that work on a raw photo's own data, whose cards show the raw badge when
 * the photo is raw. A tool type joins it where it is built (no file builds one yet).
 */
object RawKinds {
    @JvmField
    val kinds: MutableSet<ToolType> = LinkedHashSet()
}

/** The sections strip of the tools list (ToolStripView); the four trailing arguments are unused defaults. */
object ToolStrip {
    @JvmStatic
    fun render(
        listState: LazyListState?,
        tools: List<*>,
        categories: List<*>,
        selectedState: MutableState<Any?>,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ToolsScreenCalls.toolStrip(listState, tools, categories, selectedState, composer)
    }
}

/** The tools list with the actions of its rows (ToolControlsView). */
object ToolControls {
    @JvmStatic
    fun render(
        tools: List<*>,
        listState: LazyListState?,
        onEnabled: Function2<*, *, *>,
        onEdited: Function2<*, *, *>,
        onOpen: Function2<*, *, *>,
        onDetecting: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        onReset: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        ToolsScreenCalls.toolControls(tools, listState, onEnabled, onEdited, onOpen, onDetecting, onSelect, onReset, composer)
    }
}

/** The sections header of the tools carousel (ToolHeaderView). */
object ToolHeader {
    @JvmStatic
    fun render(modifier: Modifier, tools: List<*>, categories: List<*>, carousel: ToolCarouselState, composer: Composer, changed: Int) {
        ToolsScreenCalls.toolHeader(modifier, tools, categories, carousel, composer)
    }
}

/** The trailing actions of a tool card's header (ToolSlidersView). */
object ToolSliders {
    @JvmStatic
    fun render(tool: ToolState, handler: Function1<*, *>, composer: Composer, changed: Int) {
        ToolsScreenCalls.toolSliders(tool, handler, composer)
    }
}

/** A tool card's title (TitleTextView). */
object TitleText {
    @JvmStatic
    fun render(text: String, style: TextStyle, highlighted: Boolean, modifier: Modifier?, color: Long, composer: Composer, changed: Int) {
        ToolsScreenCalls.titleText(text, style, highlighted, modifier, color, composer)
    }
}

/** A tip's popup (TipPopupView); [content] is a composable lambda. */
object TipPopup {
    @JvmStatic
    fun show(tip: SheetModel, modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ToolsScreenCalls.tipPopup(tip, modifier, content as Function2<Composer, Int, Unit>, composer)
    }
}

/** Shows [tip] once its dialog enters the composition ([kind] 1, TipDialog's effect). */
class TipEffect(
    @JvmField val tip: SheetModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tip.visible.value = true
    }
}

/** A tip's body with its got-it button ([kind] 16, TipDialog's popup content). */
class TipContent(@JvmField val tip: SheetModel, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ToolsScreenCalls.tipContent(tip, composer)
    }
}

/** A tool card's power button, the content of its tooltip. */
class PowerButtonContent(
    @JvmField val iconRes: Int,
    @JvmField val onToggle: Function1<*, *>,
    @JvmField val tool: ToolState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ToolsScreenCalls.powerButton(iconRes, onToggle, tool, composer)
    }
}

/** A tool card's change handler ([kind] 1): hands the card's actions to the tool's controller. */
class ToolChangeHandler(
    @JvmField val controller: ToolController,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        controller.onAction(action, context)
    }
}

/**
 * A tool card's effect ([kind] 2): the tool's on/off switch (from the list's entry in
 * [toolState]) goes to [controller]; what the controller reports that differs from the entry goes
 * to [onToggle] (switched on or off) and [onChange] (has edits or not).
 */
class ToolStateEffect(
    @JvmField val controller: ToolController,
    @JvmField val toolState: State<*>,
    @JvmField val onToggle: Function1<*, *>,
    @JvmField val onChange: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val toggle = onToggle as (Any?) -> Any?
        val change = onChange as (Any?) -> Any?
        scope.launch {
            snapshotFlow { (toolState.value as ToolState).isEnabled }.distinctUntilChanged().collect { enabled ->
                if (controller.enabled.value != enabled) controller.setEnabled(enabled)
            }
        }
        scope.launch {
            controller.enabled.collect { enabled ->
                if ((toolState.value as ToolState).isEnabled != enabled) toggle(enabled)
            }
        }
        controller.edited.collect { edited ->
            if ((toolState.value as ToolState).isEdited != edited) change(edited)
        }
    }
}

/** The tools carousel's state: the lazy row's scroll state. */
class ToolCarouselState(@JvmField val listState: LazyListState)

/** The tools carousel's state, remembered at the first visible item [index] scrolled by [offset]. */
object CarouselStates {
    @JvmStatic
    fun remember(index: Int, offset: Int, composer: Composer, changed: Int): ToolCarouselState {
        val listState = ToolsScreenCalls.rememberListState(index, offset, composer)
        val listChanged = composer.changed(listState)
        var carousel = composer.rememberedValue()
        if (listChanged || carousel === Composer.Empty) {
            carousel = ToolCarouselState(listState)
            composer.updateRememberedValue(carousel)
        }
        return carousel as ToolCarouselState
    }
}

/**
 * A value of the carousel's list that MiscHelpers derives states from, by [kind]: 0 the end
 * padding (in px) that lets the last card scroll to the start (the viewport less one card), 2 the
 * first visible item, 3 its scroll offset.
 */
class CarouselDerived(@JvmField val carousel: ToolCarouselState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val listState = carousel.listState
        return when (kind) {
            0 -> {
                val info = listState.layoutInfo
                val card = info.visibleItemsInfo.firstOrNull()?.size ?: 0
                (info.viewportEndOffset - info.viewportStartOffset - card).coerceAtLeast(0)
            }
            2 -> listState.firstVisibleItemIndex
            3 -> listState.firstVisibleItemScrollOffset
            else -> throw IllegalStateException("No carousel value of kind $kind")
        }
    }
}

/** Scrolls the carousel back to where the tools screen's state says it was ([kind] 10). */
class ScrollEffect(
    @JvmField val carousel: ToolCarouselState,
    @JvmField val selection: ToolSelection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listState = carousel.listState
        if (listState.firstVisibleItemIndex != selection.initialIndex ||
            listState.firstVisibleItemScrollOffset != selection.initialOffset
        ) {
            listState.scrollToItem(selection.initialIndex, selection.initialOffset)
        }
    }
}

/** The pager of the pager layout (Compose's PagerState). */
typealias PagerStateHolder = PagerState

/** Pagers: a new pager state. */
object PagerStates {
    /** A pager at [currentPage] with [pageCount] pages; [defaults] bit 1 leaves the page offset at 0. */
    @JvmStatic
    fun create(currentPage: Int, defaults: Int, pageCount: Function0<*>): PagerState {
        @Suppress("UNCHECKED_CAST")
        val count = pageCount as () -> Int
        return androidx.compose.foundation.pager.PagerState(currentPage, 0f, count)
    }
}

/** The number of pages of the pager: one a tool of [tools] ([kind] 2). */
class PageCountProvider(@JvmField val tools: List<*>, @JvmField val kind: Int) : () -> Int {
    override fun invoke(): Int = tools.size
}

/** The current page of a pager as an int state: reads follow the pager; a write asks it to scroll there. */
class PagerPageState(private val pager: PagerState) : MutableIntState {
    override var intValue: Int
        get() = pager.currentPage
        set(value) {
            pager.requestScrollToPage(value)
        }

    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }
}

/** Where a pager is: its current page. */
class PagerPosition(pager: PagerState) {
    @JvmField
    val pageState: MutableIntState = PagerPageState(pager)
}

/** Where the pager is. */
val PagerState.scrollPosition: PagerPosition
    get() = PagerPosition(this)

/** The first visible item of the list. */
val LazyListState.position: Int
    get() = firstVisibleItemIndex

/**
 * The pager follows the tools list's strip: when the pager's page changes (the key of this
 * effect), the list scrolls to that tool unless the list itself is moving the pager
 * ([syncingState]).
 */
class PagerSyncEffect(
    @JvmField val syncingState: MutableState<Any?>,
    @JvmField val pagerState: PagerState,
    @JvmField val listState: LazyListState,
    @JvmField val scrollValue: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = pagerState.currentPage
        if (syncingState.value == true || listState.firstVisibleItemIndex == page) return
        syncingState.value = true
        try {
            listState.animateScrollToItem(page)
        } finally {
            syncingState.value = false
        }
    }
}

/** A tool card's border colour: the theme's border. */
val ThemeColors.outline: Long
    get() = border

/** The raw badge is drawn in its own colours. */
val Colors.badgeTint: Long
    get() = ColorOps.UNSPECIFIED

/** content in a box that hands it its constraints (BoxWithConstraints); the masks are the caller's. */
fun ModifierExtras.boxWithConstraints(
    modifier: Modifier,
    contentAlignment: Alignment?,
    propagateMinConstraints: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    ToolsScreenCalls.boxWithConstraints(
        modifier, contentAlignment, propagateMinConstraints,
        content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>, composer, changed, defaults,
    )
}

/** The modifier clipped to its bounds, as the skin placeholder clips its head (see ClipModifiers.clipped). */
fun ModifierExtras.decorate(modifier: Modifier): Modifier = ClipModifiers.clipped(modifier)
