package unnamed

/**
 * A 2D point or offset packed into one Long the way Compose packs its offsets: the float bits of x
 * in the high 32 bits and those of y in the low 32 bits. The companion functions work on the packed
 * Longs directly, for callers that keep points unboxed. A PathPoint is a Dismissal, the boxed offset the chart and
 * the popups read.
 */
class PathPoint(packedValue: Long) : Dismissal(packedValue) {

    val offset: Long get() = packedValue

    val x: Float get() = x(packedValue)

    val y: Float get() = y(packedValue)

    override fun equals(other: Any?): Boolean = other is PathPoint && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = toStringPacked(packedValue)

    companion object {
        @JvmStatic
        fun of(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun plus(a: Long, b: Long): Long = of(x(a) + x(b), y(a) + y(b))

        @JvmStatic
        fun minus(a: Long, b: Long): Long = of(x(a) - x(b), y(a) - y(b))

        @JvmStatic
        fun times(packed: Long, factor: Float): Long = of(x(packed) * factor, y(packed) * factor)

        @JvmStatic
        fun div(packed: Long, divisor: Float): Long = of(x(packed) / divisor, y(packed) / divisor)

        /** The distance of the point from the origin. */
        @JvmStatic
        fun getDistance(packed: Long): Float {
            val x = x(packed)
            val y = y(packed)
            return kotlin.math.sqrt(x * x + y * y)
        }

        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun toStringPacked(packed: Long): String = "PathPoint(${x(packed)}, ${y(packed)})"
    }
}
