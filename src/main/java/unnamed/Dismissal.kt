@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * An offset (Compose's Offset) boxed as the screens keep it in lists and states: x in the high
 * and y in the low 32 bits of packedValue, as float bits. The companion does Offset's arithmetic
 * on packed values.
 */
open class Dismissal(@JvmField val packedValue: Long) {
    @JvmField val packed: Long = packedValue

    override fun equals(other: Any?): Boolean = other is Dismissal && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = Offset(packedValue).toString()

    companion object {
        @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

        @JvmStatic fun add(a: Long, b: Long): Long = plus(a, b)

        /** Two totals summed (UsageSummary.merge adds the totals of both sides). */
        @JvmStatic fun combine(a: Long, b: Long): Long = plus(a, b)

        @JvmStatic fun offsetBy(a: Long, b: Long): Long = plus(a, b)

        @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

        @JvmStatic fun div(a: Long, by: Float): Long = (Offset(a) / by).packedValue

        @JvmStatic fun subtract(a: Long, b: Long): Long = minus(a, b)

        /** The distance from the origin (Offset.getDistance). */
        @JvmStatic fun length(a: Long): Float = Offset(a).getDistance()

        @JvmStatic fun magnitude(a: Long): Float = length(a)

        @JvmStatic fun distance(a: Long): Float = length(a)

        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b

        /** The offset as Compose prints it, Offset(x, y). */
        @JvmStatic fun format(a: Long): String = Offset(a).toString()
    }
}

/** A boxed offset, as some screens name it (Dismissal). */
typealias PackedOffset = Dismissal
