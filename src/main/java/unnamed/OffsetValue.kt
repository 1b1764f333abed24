package unnamed


/** Packed IntOffset values as the lowered layout code compares them. */
object OffsetValue {
    /** Whether two packed offsets are the same offset: IntOffset compares its packed value. */
    @JvmStatic
    fun equalsOffset(a: Long, b: Long): Boolean = a == b

    /** The offset packed in [packed] (x in the high 32 bits, y in the low). */
    operator fun invoke(packed: Long): androidx.compose.ui.unit.IntOffset =
        androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

    /** The packed offset [from] less the packed offset [to], packed. */
    @JvmStatic
    fun combine(from: Long, to: Long): Long = (this(from) - this(to)).packedValue
}
