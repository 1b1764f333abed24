package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/*
 * The pieces of AppUtils2's catalog grid (CatalogGrid and its effects): the grid state, the grid's
 * cells, its remembered lambdas and the restarts of its composables.
 */

/** The catalog grid's scroll state (Compose's LazyGridState). */
typealias y05 = LazyGridState

/** The grid's columns: a fixed count (GridCells.Fixed). */
typealias ut3 = GridCells.Fixed

/** Runs the grid's selection scrolls one at a time (Compose's MutatorMutex). */
typealias sa9 = MutatorMutex

/** Runs [action] once every earlier action has finished or been cancelled (MutatorMutex.mutate). */
suspend fun MutatorMutex.b(action: suspend () -> Unit) = mutate { action() }

/** Acts on a catalog card: [action] picked for [item] (the card's menu and buttons). */
interface qk2 {
    fun x(item: CandidateItem, action: EventPayload)
}

/** Grid states remembered in the composition. */
object b15 {
    /** A grid state starting at [initialIndex], remembered here (rememberLazyGridState). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(initialIndex: Int, composer: Composer, changed: Int): LazyGridState {
        var state: LazyGridState? = null
        val body: @Composable () -> Unit = { state = rememberLazyGridState(initialIndex) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}

/** The larger of two comparable values (maxOf). */
object aa1 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(a: Comparable<*>, b: Comparable<*>): Comparable<*> =
        if ((a as Comparable<Any?>) >= b) a else b
}

/** [px] pixels in dp (Density.toDp), as a plain float. */
fun Density.Y(px: Int): Float = px.toDp().value

/** The index of the first item in view of [state] (kind 1). */
class e05(@JvmField val state: LazyGridState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.firstVisibleItemIndex
}

/** Scrolls [state] to the item at the index it is given, on the next measure (kind 1). */
class t05(@JvmField val state: LazyGridState, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        state.requestScrollToItem((index as Number).toInt())
        return Unit
    }
}

/** The grid's callback left out by its caller (kind 8): it does nothing. */
class f39(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** The grid's list-change callback left out by its caller (kind 14): it does nothing. */
class n62(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/**
 * The first scroll of the catalog grid (the effect of InitialScrollEffect): once, [state] goes to
 * the selected card, or else to where findInsertIndex puts the start; then [done] is set and
 * [onScrolled] and [onPositioned] are told.
 */
class ps3(
    @JvmField val onPositioned: (() -> Any?)?,
    @JvmField val entries: List<CatalogListEntry>,
    @JvmField val selectedId: String?,
    @JvmField val tab: CatalogMode,
    @JvmField val state: LazyGridState,
    @JvmField val onScrolled: (() -> Any?)?,
    @JvmField val done: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (done.value as Boolean) return Unit
        state.requestScrollToItem(AppUtils2.findInsertIndex(entries, selectedId, tab))
        done.value = true
        onScrolled?.invoke()
        onPositioned?.invoke()
        return Unit
    }
}

/**
 * The catalog grid's effects (LaunchedEffect bodies). Kind 11 (ScrollToSelectionEffect): runs
 * onSelection, under the selection mutex when there is one. Kind 12 (CatalogGrid): keeps the viewport's end (first
 * state) and the end of the last card (second state), whose difference is the empty room below
 * the cards.
 */
class ar7 private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
) : (Any?, Any?) -> Any? {
    constructor(selection: sa9?, onSelection: (() -> Any?)?, state: LazyGridState, completion: Continuation<*>?, kind: Int) :
        this(kind, selection, onSelection, state, null, null)

    constructor(state: LazyGridState, viewportEnd: MutableIntState, contentEnd: MutableIntState, completion: Continuation<*>?, kind: Int) :
        this(kind, state, viewportEnd, contentEnd, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = when (kind) {
            11 -> { {
                val selection = a as sa9?
                val onSelection = b as (() -> Any?)?
                if (selection != null) selection.b { onSelection?.invoke() } else onSelection?.invoke()
            } }
            12 -> { { collectEnds() } }
            else -> throw IllegalArgumentException("No effect of kind $kind")
        }
        return (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
    }

    private suspend fun collectEnds() {
        val state = a as LazyGridState
        val viewportEnd = b as MutableIntState
        val contentEnd = c as MutableIntState
        snapshotFlow { state.layoutInfo }.collect { info ->
            val last = info.visibleItemsInfo.lastOrNull()
            viewportEnd.intValue = info.viewportEndOffset
            // Only when the grid's last card is in view is there room below it.
            contentEnd.intValue = if (last != null && last.index == info.totalItemsCount - 1) {
                last.offset.y + last.size.height
            } else {
                info.viewportEndOffset
            }
        }
    }
}

/**
 * The effect of ItemListPresenter (kind 10): reports each card that comes into view of the grid for
 * the first time to [onVisible] (once per key, kept in [seen]), and calls [onChanged] whenever the
 * cards in view change.
 */
class g7(
    @JvmField val onChanged: (() -> Any?)?,
    @JvmField val state: LazyGridState,
    @JvmField val seen: Set<*>,
    @JvmField val itemsByKey: Map<*, *>,
    @JvmField val onVisible: ((Any?) -> Any?)?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { collectVisible() }
        return (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectVisible() = coroutineScope {
        val seen = seen as MutableSet<Any?>
        snapshotFlow { state.layoutInfo.visibleItemsInfo.map { it.key } }.collect { keys ->
            for (key in keys) {
                val item = itemsByKey[key] ?: continue
                if (seen.add(key)) onVisible?.invoke(item)
            }
            onChanged?.invoke()
        }
    }

}

/**
 * Keeps the catalog grid on the same card when its items change: the key of the first card in
 * view is remembered, and when the new [keys] hold it at another index the grid is scrolled there.
 */
object mt4 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(items: Any?, keys: List<String?>, firstVisible: () -> Any?, scrollTo: (Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val lastKey = remember { arrayOfNulls<String>(1) }
            // The key in view before this pass; it is updated only once the pass is applied.
            val previousKey = lastKey[0]
            LaunchedEffect(items) {
                val index = if (previousKey == null) -1 else keys.indexOf(previousKey)
                if (index >= 0 && index != (firstVisible() as Number).toInt()) scrollTo(index)
            }
            val firstKey = keys.getOrNull((firstVisible() as Number).toInt())
            SideEffect { lastKey[0] = firstKey }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The catalog grid's cells: a header (a whole row) before a card that opens its category, the
 * insert card where [insertContent] draws it, and each card through [itemContent] (the card, the
 * composer and the changed flags).
 */
class a89(
    @JvmField val entries: List<CatalogListEntry>,
    @JvmField val insertContent: ((Any?, Any?) -> Any?)?,
    @JvmField val selectedItem: CandidateItem?,
    @JvmField val enabled: Boolean,
    @JvmField val controller: qk2?,
    @JvmField val onItem: (Any?) -> Any?,
    @JvmField val decorations: pb1?,
    @JvmField val itemContent: ((Any?, Any?, Any?) -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val grid = scope as LazyGridScope
        grid.items(
            count = entries.size,
            // A card is keyed by its id, as ItemListPresenter looks cards up; the rest by getItemKey.
            key = { index ->
                val entry = entries[index]
                val item = (entry as? CatalogItemEntry)?.item as? CandidateItem
                item?.id ?: AppUtils2.getItemKey(entry) ?: index
            },
            span = { index -> GridItemSpan(if (entries[index] is CategoryHeaderEntry) maxLineSpan else 1) },
        ) { index ->
            when (val entry = entries[index]) {
                is CategoryHeaderEntry -> AppUtils2.DisplayTitle(entry.category, androidx.compose.runtime.currentComposer, 0)
                is CatalogItemEntry -> itemContent?.invoke(entry.item, androidx.compose.runtime.currentComposer, 0)
                else -> insertContent?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}
