package unnamed


/** Packed IntOffset values as the lowered layout code compares them. */
object OffsetValue {
    /** Whether two packed offsets are the same offset: IntOffset compares its packed value. */
    @JvmStatic
    fun equalsOffset(a: Long, b: Long): Boolean = a == b
}
