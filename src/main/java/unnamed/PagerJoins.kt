package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/*
 * A pager's state (DeferredRecord) as the pager's bring-into-view spec (ScrollOffsetCalculator)
 * reads it, through the pager's public layout info.
 */

/** How far a child must scroll to come into view: offset, size and container size to a distance. */
typealias OffsetResolver = BringIntoViewSpec

/** The distance [calculateScrollDistance] gives, under the name the pager's spec calls it by. */
fun BringIntoViewSpec.computeOffset(offset: Float, size: Float, containerSize: Float): Float =
    calculateScrollDistance(offset, size, containerSize)

/** The pager's last measured layout: its pages, their size and its orientation. */
fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo

/** A page's size with the spacing after it, in pixels. */
fun PagerState.pageSize(): Int = layoutInfo.pageSize + layoutInfo.pageSpacing

/** How many pixels of the first visible page have scrolled out of view (0 when it starts at the edge). */
val PagerState.firstVisibleOffset: Int
    get() = -(layoutInfo.visiblePagesInfo.firstOrNull()?.offset ?: 0)

/** Whether the pager's last scroll went forward, as a state read in composition or snapshots. */
val PagerState.scrollForwardState: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean
            get() = lastScrolledForward
    }
