package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/*
 * The small records that the shared comparator (SortKeyComparator) orders by one of their fields.
 */

/** Something ranked: lower ranks sort first. */
class RankItem(@JvmField val rank: Int)

/** Something with a name, ordered by it. */
class NamedItem(@JvmField val name: String)

/** A measured value under a key: ordered by its score, or by its key from the largest down. */
class Measurement(@JvmField val key: Long, @JvmField val score: Float)

/**
 * A prefetch entry of a recycler view: entries with a view before those without, pinned ones
 * first, then larger order (the view's velocity), then smaller index (the distance to the item).
 */
class PinnedEntry {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var isPinned: Boolean = false
    @JvmField var order: Int = 0
    @JvmField var index: Int = 0
}

/** Per-view records kept for views without holding on to them. */
object ViewUtils {
    @JvmField
    val viewTagMap: WeakHashMap<View, Any?> = WeakHashMap()
}
