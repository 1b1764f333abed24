package unnamed

import android.view.View
import android.view.ViewGroup

/** The children of [group] in index order; remove() takes the last returned child out of the group. */
class ViewGroupChildIterator(@JvmField val group: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }
}
