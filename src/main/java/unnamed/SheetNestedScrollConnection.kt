/*
 * Lets a sheet take part in nested scrolling of its content. Upward scroll is taken by the sheet
 * before the content sees it, leftover scroll after the content is also handed to the sheet, and
 * flings are passed to the sheet's own settling. Offsets and velocities travel as packed Long
 * values whose low 32 bits hold the y float.
 */
package unnamed

import androidx.compose.material3.SheetState

/**
 * Nested scroll connection that lets a sheet take vertical scroll and fling deltas around its
 * content.
 */
internal class SheetNestedScrollConnection(val sheetState: SheetState, val animationSpec: AnimationSpec2) : NestedScrollListener {

    override fun onPostScroll(consumed: Long, source: Int, available: Long): Long {
        // The low 32 bits of the packed offset hold the y delta as raw float bits.
        val deltaY = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
        // Only leftover deltas from source 1 that are non-zero move the sheet; everything else
        // reports nothing consumed.
        if (source == 1 && deltaY != 0f) {
            val state = sheetState.f
            val newOffset = state.newOffsetForDelta(deltaY = deltaY)
            val deltaOffset = newOffset - state.offset
            state.dragScope.dragTo(newOffset)
            // Reports only the distance the sheet actually moved, which can be less than deltaY
            // when the new offset is limited.
            return toVerticalOffset(deltaOffset)
        }
        return 0L
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val state = sheetState.f
        val v = available.y
        val currentOffset = state.offset
        val minAnchor = state.anchors.minAnchor()

        // An upward fling while the sheet sits below its topmost anchor goes to the sheet, and the
        // whole velocity is reported as consumed.
        if (v < 0 && currentOffset > minAnchor) {
            sheetState.a(animationSpec, v)
            return available
        }

        return FlingVelocity(0L)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val deltaY = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
        // Upward scroll from source 1 is taken by the sheet first, so the sheet moves up before
        // its content scrolls.
        if (deltaY < 0f && source == 1) {
            val state = sheetState.f
            val newOffset = state.newOffsetForDelta(deltaY = deltaY)
            val deltaOffset = newOffset - state.offset
            state.dragScope.dragTo(newOffset)
            return toVerticalOffset(deltaOffset)
        }
        return 0L
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        val initialVelocity = available.y
        val userExpectedDirection = initialVelocity
        val v = sheetState.a(animationSpec, userExpectedDirection)
        // Keeps the consumed x velocity and takes the y velocity from the sheet's result.
        return flingVelocityOf(consumed.x, v)
    }

    /** Packs [value] as the y component of an offset whose x component is zero. */
    fun toVerticalOffset(value: Float): Long {
        val x = java.lang.Float.floatToRawIntBits(0f).toLong()
        // Example: value 12f gives a Long whose high 32 bits are zero and whose low 32 bits are
        // the raw bits of 12f.
        return (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL) or (x shl 32)
    }
}
