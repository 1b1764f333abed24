/*
 * Adds or subtracts one coordinate of the packed offset to owner's current value, clamps the
 * result to a symmetric bound and animates owner to it. Kind 0 adds half of the float in the high
 * 32 bits, and kind 1 subtracts half of the float in the low 32 bits, both bounded by plus or
 * minus density.toPx(11). Kind 2 and every other kind use the whole coordinate the same way,
 * bounded by density.toPx(6).
 */
package unnamed

class OffsetClampSuspend(val kind: Int, val owner: Animatable2, val offset: Dismissal, val density: ConfigSource) {
    suspend fun clampOffset() {
        when (kind) {
            0 -> {
                val curValue = (owner.value as Number).toFloat()
                val computed = curValue + Float.fromBits((offset.packed shr 32).toInt()) / 2.0f
                // For example, a value of 10, a high float of 40 and a bound of 22 give 10 + 20 =
                // 30, which is clamped to 22.
                val clamped = computed.coerceIn(-density.toPx(11.0f), density.toPx(11.0f))
                owner.animateTo(clamped)
            }
            1 -> {
                val curValue = (owner.value as Number).toFloat()
                val computed = curValue - Float.fromBits((offset.packed and 0xFFFFFFFFL).toInt()) / 2.0f
                val clamped = computed.coerceIn(-density.toPx(11.0f), density.toPx(11.0f))
                owner.animateTo(clamped)
            }
            2 -> {
                val curValue = (owner.value as Number).toFloat()
                val computed = curValue + Float.fromBits((offset.packed shr 32).toInt())
                val clamped = computed.coerceIn(-density.toPx(6.0f), density.toPx(6.0f))
                owner.animateTo(clamped)
            }
            else -> {
                val curValue = (owner.value as Number).toFloat()
                val computed = curValue - Float.fromBits((offset.packed and 0xFFFFFFFFL).toInt())
                val clamped = computed.coerceIn(-density.toPx(6.0f), density.toPx(6.0f))
                owner.animateTo(clamped)
            }
        }
    }
}
