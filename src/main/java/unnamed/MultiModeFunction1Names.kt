package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Offset

/*
 * Names MultiModeFunction1 calls, in their plainest working form (its drag over a list of points
 * and its drag along a 0..100 slider).
 */

/** Where the list's points are drawn from: [position] (packed offset) is their origin. */
class PositionInfo(@JvmField val position: Long)

/** A list's selected index and the offsets its items were moved to, set between beginUpdate and endUpdate. */
class ListController {
    val selectedIndex = mutableIntStateOf(-1)
    val offsets = mutableStateMapOf<Int, Long>()
    var updating = false
        private set

    fun selectIndex(index: Int) { selectedIndex.intValue = index }
    fun beginUpdate() { updating = true }
    fun setItemOffset(index: Int, offset: Long) { offsets[index] = offset }
    fun endUpdate() { updating = false }
}

object ListMath {
    /** The index of the point (packed offset) of [items] (drawn from [origin]) nearest to [point] within [radius] px, or -1. */
    @JvmStatic
    fun indexFor(items: List<*>, origin: Long, point: Long, radius: Float): Int =
        ChartGestures.nearest(items, Offset(point) - Offset(origin), radius)
}

object CollectionHelpers {
    @JvmStatic fun lastIndex(items: List<*>): Int = items.size - 1
}
