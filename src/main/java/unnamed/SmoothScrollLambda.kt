/*
 * Animates a list toward a target item. The target is prefetched first. If the target lies outside
 * the visible window and is at least 3 items from the first visible one, the list first jumps to
 * roughly one viewport away. It then animates from 0 to the target's offset plus the extra offset,
 * handing each frame to ScrollFrameCallback with a shared float ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun smoothScrollLambda(
    scroller: DeferredRecord,
    spec: MotionSpec,
    offset: Float,
    targetIndex: Int,
    scope: ScrollingScope
) {
    val scrollView = ScrollPositionHelper(scope, scroller, 2)

    val lazyList = scroller.resolveIndex(targetIndex)
    val observer = scroller.prefetcher
    observer.request(lazyList)
    val goingForward = targetIndex > scroller.firstVisibleIndex
    // Counts the visible items: first 10 and last 14 give 5.
    val viewSpan = scrollView.lastVisibleIndex() - scroller.firstVisibleIndex + 1

    val notFocused = !goingForward
    if (((goingForward && targetIndex > scrollView.lastVisibleIndex()) ||
                (notFocused && targetIndex < scroller.firstVisibleIndex)) &&
        abs(targetIndex - scroller.firstVisibleIndex) >= 3
    ) {
        val calculatedIndex =
            if (goingForward) {
                // Going forward with first 10, span 5 and target 30, the list jumps to 25; the
                // result is never before the current first item.
                val newIndex = targetIndex - viewSpan
                val currentIndex = scroller.firstVisibleIndex
                if (newIndex < currentIndex) currentIndex else newIndex
            } else {
                // Going back with target 2 and span 5 gives 7, which is capped at the current
                // first item, 10.
                val newIndex = viewSpan + targetIndex
                val currentIndex = scroller.firstVisibleIndex
                if (newIndex > currentIndex) currentIndex else newIndex
            }
        scrollView.scrollToIndex(calculatedIndex, 0)
    }

    // Measured after any jump, so the animation covers only the remaining distance.
    val finalOffset = scrollView.offsetOf(targetIndex) + offset

    val scrollReference = Ref.FloatRef()
    val frameCallback = ScrollFrameCallback(19, scrollReference, scrollView)
    animateValue(
        0f,
        finalOffset,
        animationSpec = spec,
        block = frameCallback
    )
}
