package unnamed

/** Sums of integer offsets packed in a Long (x in the high 32 bits, y in the low 32, as Compose packs an IntOffset). */
object IntOffsets {
    /** The offset [a] moved by [b]. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = IntPosition.plus(a, b)
}
