package unnamed

import kotlin.math.roundToInt

/**
 * Density conversions in their lowered form (Compose's Density): a Dp, a px or an sp value is a
 * plain float, an sp text unit a packed long (its type in bits 32 to 39, 1 sp, its value's float
 * bits in the low half), and a size a packed long (width's float bits high, height's low).
 */
interface DensityScope {
    fun getDensity(): Float

    fun getFontScale(): Float

    /** [value] dp in px. */
    fun dpToPx(value: Float): Float = value * getDensity()

    /** [value] dp in whole px; an infinite size stays the infinite constraint. */
    fun roundToPx(value: Float): Int {
        val px = dpToPx(value)
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    /** A packed sp text unit in dp; only sp units convert. */
    fun spToDp(value: Long): Float {
        check((value and 0xff00000000L) == SP_TYPE) { "Only Sp can convert to Px" }
        return Float.fromBits((value and 0xffffffffL).toInt()) * getFontScale()
    }

    /** A packed sp text unit in px. */
    fun spToPx(value: Long): Float = spToDp(value) * getDensity()

    /** [value] dp as a packed sp text unit. */
    fun dpToSp(value: Float): Long = SP_TYPE or ((value / getFontScale()).toRawBits().toLong() and 0xffffffffL)

    /** [value] whole px in dp. */
    fun intPxToDp(value: Int): Float = value / getDensity()

    /** [value] px in dp. */
    fun pxToDp(value: Float): Float = value / getDensity()

    /** [value] px as a packed sp text unit. */
    fun pxToSp(value: Float): Long = dpToSp(pxToDp(value))

    /** A packed dp size in a packed px size; the unspecified size stays unspecified. */
    fun dpSizeToSize(value: Long): Long {
        if (value == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE
        }
        val width = dpToPx(Float.fromBits((value ushr 32).toInt()))
        val height = dpToPx(Float.fromBits((value and 0xffffffffL).toInt()))
        return pack(width, height)
    }

    /** A packed px size in a packed dp size; the unspecified size stays unspecified. */
    fun sizeToDpSize(value: Long): Long {
        if (value == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE
        }
        val width = pxToDp(Float.fromBits((value ushr 32).toInt()))
        val height = pxToDp(Float.fromBits((value and 0xffffffffL).toInt()))
        return pack(width, height)
    }

    companion object {
        /** The type bits of an sp text unit. */
        const val SP_TYPE: Long = 0x100000000L

        /** Both halves NaN: the unspecified size. */
        const val UNSPECIFIED_SIZE: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
