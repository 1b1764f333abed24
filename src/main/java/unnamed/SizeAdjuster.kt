/*
 * Adapts a ScrollHandler to SizeProvider, passing deltas to its state only while enabled and not
 * busy.
 */
package unnamed

class SizeAdjuster(
    val source: ScrollHandler,
    var enabled: Boolean,
) : SizeProvider {

    /**
     * The delta is reversed before the state consumes it, and the consumed part is reversed back.
     */
    override fun calculateSize(
        bounds: Long,
        gui: Int,
        gpu: Long,
    ): Long = if (!enabled || source.state.isBusy()) 0L
    else source.toOffset(source.reverse(source.state.consume(source.reverse(source.toDelta(gpu)))))

    override suspend fun adjustAsync(curved: Offset, size: Offset): Offset {
        return if (enabled) {
            // Whatever the fling did not use is handed back
            val left = if (source.isSettling) Offset(0L) else source.fling(size)
            // For example, a size of 10 with 4 left reports 6 used.
            size - left
        } else Offset(0L)
    }
}
