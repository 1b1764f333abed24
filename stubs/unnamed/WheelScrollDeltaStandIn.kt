// Stand-in for Compose foundation's mouse-wheel scroll delta (MouseWheelScrollingLogic.MouseWheelScrollDelta), which the
// 1.12.1 library keeps private; ActionLambda kind 8 (a lowered copy of the library's own callback) adds up the deltas
// that arrive while a wheel scroll animates. No wheel events come here.
package unnamed

/** A wheel scroll's delta: the packed offset [a] at [b] (uptime milliseconds), to be applied at once when [c]. */
class ly5(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** This delta and [other] as one: the offsets added, the later time, applied at once when either is. */
    fun a(other: ly5): ly5 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((other.a shr 32).toInt())
        val y = Float.fromBits((a and 0xffffffffL).toInt()) + Float.fromBits((other.a and 0xffffffffL).toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return ly5(packed, maxOf(b, other.b), c || other.c)
    }
}
