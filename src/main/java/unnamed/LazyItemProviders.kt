package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A page's content: (scope, page index, composer, changed), as the pager composes it. */
typealias PageContent = Function4<Any?, Any?, Any?, Any?, Any?>

/** The scope a lazy list's items are composed in. */
typealias ListContentScope = androidx.compose.foundation.lazy.LazyItemScope

/** What a pager shows: the content of a page, the key of a page, and how many pages there are. */
class ItemProviderState(
    @JvmField val content: PageContent,
    @JvmField val key: (Any?) -> Any?,
    @JvmField val pageCount: Int,
)

/** A lazy list's items: how many there are and the key of each (its index when it has none). */
class ItemIntervals(@JvmField val itemCount: Int, @JvmField val keyOf: ((Int) -> Any)?) {
    fun getKey(index: Int): Any = keyOf?.invoke(index) ?: index
}

/** Where a lazy list stands: the range of items near the visible ones, whose keys are kept at hand. */
class ListScrollPosition(listState: LazyListState) {
    @JvmField
    val nearestRange: State<IntRange> = derivedStateOf {
        val first = listState.firstVisibleItemIndex
        val window = first / NEAREST_WINDOW * NEAREST_WINDOW
        maxOf(window - EXTRA_ITEMS, 0) until window + NEAREST_WINDOW + EXTRA_ITEMS
    }

    private companion object {
        const val NEAREST_WINDOW = 30
        const val EXTRA_ITEMS = 100
    }
}

/** A lazy list's scroll state with the range of items near the visible ones. */
class PagedListState(@JvmField val listState: LazyListState) {
    @JvmField
    val scrollPosition = ListScrollPosition(listState)
}

/** The keys of [intervals]' items in [range], both ways. */
class KeyIndexMap(range: IntRange, intervals: ItemIntervals) {
    private val first = range.first.coerceAtLeast(0)
    private val keys: Array<Any?>
    private val indices = HashMap<Any, Int>()

    init {
        val last = minOf(range.last, intervals.itemCount - 1)
        keys = arrayOfNulls(maxOf(last - first + 1, 0))
        for (index in first..last) {
            val key = intervals.getKey(index)
            keys[index - first] = key
            indices[key] = index
        }
    }

    /** The index of the item with [key] in the range, or -1. */
    fun getIndex(key: Any): Int = indices[key] ?: -1

    /** The key of item [index], or null outside the range. */
    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}

/** A lazy list's items as its layout reads them: their count, keys and indices. */
class ListItemProvider(
    @JvmField val state: PagedListState,
    @JvmField val intervals: ItemIntervals,
    @JvmField val itemScope: ListContentScope,
    @JvmField val keyIndexMap: KeyIndexMap,
) {
    val itemCount: Int
        get() = intervals.itemCount

    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervals.getKey(index)

    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
