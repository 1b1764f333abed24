/*
 * Wraps another OffsetResolver and turns its raw offset into a distance that lines up with page
 * boundaries of the pager state. It reads firstVisibleOffset, pageSize and the scroll-forward flag
 * from layoutState. In right-to-left horizontal layouts it mirrors the offset within the page and
 * inverts the flag.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.absoluteValue

class ScrollOffsetCalculator(
    val layoutState: DeferredRecord,
    val delegate: OffsetResolver,
    val layoutDirection: LayoutDirection,
) : OffsetResolver {

    /**
     * When the delegate returns zero or the item is in bounds, the result is a one-page snap from
     * the current offset, e.g. firstVisibleOffset 30, page 100, forward flag on: -30 + 100 = 70,
     * then clamped to the container. Otherwise the base offset steps a whole page at a time until
     * it passes the delegate's result, e.g. base -30 and result 250 gives 70, 170, then 270.
     */
    override fun calculateScrollDistance(
        offset: Float,
        size: Float,
        containerSize: Float,
    ): Float {
        val result = delegate.computeOffset(offset, size, containerSize)
        // With a positive offset the item's end must exceed the container. Otherwise its end must
        // be at or before 1.
        val outOfBounds =
            if (offset > 0) offset + size > containerSize else offset + size <= 1f
        val isResultAtExtreme = result.absoluteValue == 0f
        if (isResultAtExtreme || !outOfBounds) {
            // A page offset this close to zero counts as already aligned, so no scroll is needed.
            if (layoutState.firstVisibleOffset.absoluteValue < 0.000001) {
                return 0f
            }
            val beforeContentPadding =
                ((if (layoutDirection == LayoutDirection.Rtl &&
                        layoutState.layoutInfo().orientation == Orientation.Horizontal
                    ) {
                        layoutState.pageSize() - layoutState.firstVisibleOffset
                    } else {
                        layoutState.firstVisibleOffset
                    }) * -1f).let {
                    // In right-to-left horizontal layouts the page is added when the flag is off.
                    val addPage =
                        if (layoutDirection == LayoutDirection.Rtl &&
                            layoutState.layoutInfo().orientation == Orientation.Horizontal
                        ) {
                            !(layoutState.scrollForwardState.value as Boolean)
                        } else {
                            layoutState.scrollForwardState.value as Boolean
                        }
                    if (addPage) {
                        it + layoutState.pageSize()
                    } else {
                        it
                    }
                }

            // Clamping keeps the snap within one container length in either direction, e.g. 70
            // with a container of 50 gives 50.
            return beforeContentPadding.coerceIn(-containerSize, containerSize)
        }
        val beforeContentPadding2 =
            (if (layoutDirection == LayoutDirection.Rtl &&
                layoutState.layoutInfo().orientation == Orientation.Horizontal
            ) {
                layoutState.pageSize() - layoutState.firstVisibleOffset
            } else {
                layoutState.firstVisibleOffset
            }) * -1f
        var correctedOffset = beforeContentPadding2
        // The direction follows the sign of the delegate's result, e.g. base -30 and result -150
        // steps to -130 and then -230, and returns -230.
        if (result > 0) {
            while (correctedOffset < result) {
                correctedOffset += layoutState.pageSize()
            }
        } else {
            while (correctedOffset > result) {
                correctedOffset -= layoutState.pageSize()
            }
        }
        return correctedOffset
    }
}
