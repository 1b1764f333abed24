/*
 * Animates a list scroll so that the item at index ends at the top of the viewport. The distance
 * comes from one of three cases: the target is above the visible items, below them, or already
 * visible. For an off-screen target it first snaps next to it so the animation covers at most one
 * viewport. It then animates that distance over 250 ms with deceleration, passes only each frame's
 * change to scrollBy, and snaps exactly to the index at the end.
 */
package unnamed

class ScrollToIndexAnimation(
    val state: ScrollStateHolder,
    val index: Int,
) {
    suspend fun FloatTransform.scrollToIndex() {
        val scrollHelper = ItemScroller(this, state, 0)
        val viewportSize = state.layoutInfo().viewportSize
        val distance = when {
            index < scrollHelper.firstVisibleIndex() -> {
                val firstIndex = scrollHelper.firstVisibleIndex()
                val firstOffset = scrollHelper.firstVisibleOffset()
                scrollHelper.snapTo(index, 0)
                // Looked up after the snap; if the old first item is no longer laid out, the full
                // viewport size is used.
                val firstItem = state.layoutInfo().visibleItems.find { (it as MeasuredItem).index == firstIndex }
                // Jump to the target, then scroll back by at most one viewport so the animation can bring it in
                -scrollBy(
                    minOf(
                        // the low 32 bits of the packed offset hold the y position
                        if (firstItem != null) ((firstItem as MeasuredItem).packedOffset and 0xffffffffL).toInt() + firstOffset else viewportSize,
                        viewportSize,
                    ).toFloat()
                )
            }
            index > scrollHelper.lastVisibleIndex() -> {
                // Snaps with an offset of minus the viewport size, then animates forward by
                // exactly one viewport.
                scrollHelper.snapTo(index, -viewportSize)
                viewportSize.toFloat()
            }
            else -> scrollHelper.offsetOf(index)
        }

        // Holds the previous animated value so each frame scrolls only by the difference; values
        // 0, 40 and 100 give scrollBy(40), then scrollBy(60).
        var lastValue = 0f

        animateFloat(
            initialValue = 0f,
            targetValue = distance,
            animationSpec = AnimationSpecs.createSpec(250, easing = MotionTokens.decelerateEasing),
            block = { value, _ ->
                scrollBy(value - lastValue)
                lastValue = value
            },
        )
        // Puts the item at offset 0 even if scrollBy did not consume the whole distance.
        scrollHelper.snapTo(index, 0)
    }
}
