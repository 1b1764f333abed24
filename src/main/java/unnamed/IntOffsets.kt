package unnamed

/** Sums of integer offsets packed in a Long (x in the high 32 bits, y in the low 32, as Compose packs an IntOffset). */
object IntOffsets {
    /** The offset [a] moved by [b]. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
