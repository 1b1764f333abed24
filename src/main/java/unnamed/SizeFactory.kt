package unnamed

/**
 * Packs four non-negative edge values (start, top, end, bottom, 15 bits each) into one long, start
 * lowest: a touch-bounds expansion such as Defaults4.zeroSize.
 */
object SizeFactory {
    @JvmStatic
    fun create(start: Int, top: Int, end: Int, bottom: Int): Long =
        (start.toLong() and 0x7FFF) or
            ((top.toLong() and 0x7FFF) shl 15) or
            ((end.toLong() and 0x7FFF) shl 30) or
            ((bottom.toLong() and 0x7FFF) shl 45)
}
