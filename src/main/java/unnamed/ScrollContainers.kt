package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.math.abs

/** A request to bring something into view: where it is now, and the caller waiting until it is visible. */
class ViewRequest(@JvmField val currentBounds: () -> BoundsRect?, @JvmField val continuation: Continuation<Unit>)

/** The requests waiting to be brought into view, oldest first. */
class ViewRequestQueue {
    @JvmField
    val requests: ObjectVector = mutableVectorOf()
}

/** Where a scroll is headed: the distance still to scroll along the container's axis. */
class ScrollTargetHolder {
    @JvmField
    var target = 0f
}

/** A running scroll animation: how much of its distance it has already scrolled. */
class ScrollAnimationState {
    @JvmField
    var scrolled = 0f
}

/**
 * A scrolling container along one axis ([vertical] or not) that brings children's rectangles into its viewport.
 * [viewportSize] is packed (width in the high 32 bits, height in the low), -1 until the container is placed.
 */
class ScrollContainerNode(@JvmField val vertical: Boolean) {
    @JvmField
    var viewportSize = -1L

    @JvmField
    val pendingRequests = ViewRequestQueue()

    /** Whether the focused child is followed until it is fully visible. */
    @JvmField
    var trackingFocusedChild = false

    /** Where the focused child is now; null when unknown. */
    @JvmField
    var focusedChildBounds: () -> BoundsRect? = { null }

    /** The viewport's size, packed as [viewportSize]. */
    fun containerSize(): Long = viewportSize

    /**
     * How far the viewport of [containerSize] must scroll to show [rect] (packed x and y float bits): along the
     * axis only, the least that shows its leading edge, or all of it when it fits. [ignored] is not read.
     */
    fun scrollOffsetFor(rect: BoundsRect, containerSize: Long, ignored: Long): Long {
        val length = (if (vertical) containerSize and 0xffffffffL else containerSize ushr 32).toFloat()
        val leading = if (vertical) rect.top else rect.left
        val trailing = if (vertical) rect.bottom else rect.right
        val distance = when {
            leading >= 0f && trailing <= length -> 0f
            leading < 0f -> leading
            trailing - leading > length -> leading
            else -> trailing - length
        }
        val offset = if (vertical) Offset(0f, distance) else Offset(distance, 0f)
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        /**
         * Whether [rect] shows in [node]'s viewport without scrolling. [offset] and [containerSize] are the
         * scroll already made and the viewport's size, each taken from [node] (as 0 and its viewport) where [mask]
         * has its bit (1 and 2).
         */
        @JvmStatic
        fun isVisible(node: ScrollContainerNode, rect: BoundsRect, offset: Long, containerSize: Long, mask: Int): Boolean {
            val size = if (mask and 2 != 0) node.containerSize() else containerSize
            val scrolled = if (mask and 1 != 0) 0L else offset
            val moved = rect.translate(scrolled xor (Long.MIN_VALUE or 0x80000000L))
            return node.scrollOffsetFor(moved, size, 0L) == 0L
        }

        /**
         * The distance still to scroll: to the focused child while it is followed, else to the newest request whose
         * bounds are known; less what [animation] has already scrolled. [ignored] is not read.
         */
        @JvmStatic
        fun computeScrollTarget(node: ScrollContainerNode, animation: ScrollAnimationState, ignored: Long): Float {
            if (node.viewportSize == -1L) return 0f
            val requests = node.pendingRequests.requests
            var bounds: BoundsRect? = if (node.trackingFocusedChild) node.focusedChildBounds() else null
            var index = requests.size - 1
            while (bounds == null && index >= 0) {
                bounds = (requests[index] as ViewRequest).currentBounds()
                index--
            }
            if (bounds == null) return 0f
            val packed = node.scrollOffsetFor(bounds, node.containerSize(), 0L)
            val distance = if (node.vertical) Float.fromBits(packed.toInt()) else Float.fromBits((packed ushr 32).toInt())
            return if (abs(distance) < 0.5f) 0f else distance - animation.scrolled
        }
    }
}

/** A child that asks its scrolling container to show it. */
class BringIntoViewResponderNode(@JvmField val containerNode: ScrollContainerNode) {
    companion object {
        /**
         * Where the part [bounds] gives (the whole child when it gives null) of the child laid out by [coordinator]
         * lies in the container; null when the child has no size yet.
         */
        @JvmStatic
        fun localRectOf(node: BringIntoViewResponderNode, coordinator: LayerCoordinator, bounds: () -> BoundsRect?): BoundsRect? {
            val placed = coordinator.bounds
            if (placed.isEmpty) return null
            val local = bounds() ?: Rect(Offset.Zero, placed.size)
            return local.translate(placed.topLeft)
        }
    }
}

/** The errors a vector of objects throws. */
object VectorErrors {
    @JvmStatic
    fun throwEmpty(message: String): Nothing = throw NoSuchElementException(message)
}
