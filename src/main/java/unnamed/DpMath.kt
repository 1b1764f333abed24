package unnamed

/** Comparisons and formatting of raw dp values; the work is DpValue's. */
object DpMath {
    @JvmStatic fun compare(a: Float, b: Float): Int = DpValue.compare(a, b)

    @JvmStatic fun isEqual(a: Float, b: Float): Boolean = DpValue.isEqual(a, b)

    /** The dp value as text, "12.0.dp". */
    @JvmStatic fun format(dp: Float): String = DpValue(dp).toString()

    /** The larger of two dp values. */
    @JvmStatic fun max(a: DpValue, b: DpValue): DpValue = if (a >= b) a else b
}
