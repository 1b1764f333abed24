package unnamed

/**
 * Scrolls along the y axis through the owner's scroll-by-offset action and returns the amount
 * that was consumed, honouring reversed scrolling.
 */
class FloatAnimationLambda2(
    private val owner: ScrollSemanticsOwner
) {
    /**
     * Reversed scrolling negates the amount on the way in and again on the way out, so the caller
     * always sees amounts in its own direction.
     */
    suspend fun invoke(input: Float): Float {
        val amount = input
        @Suppress("UNCHECKED_CAST")
        val function = owner.host.config.values.get(ActionKeys.scrollByOffset) as (suspend (PathPoint) -> PathPoint)?
            ?: throw IllegalStateException("Required value was null.")
        val reversedFlag = owner.host.config.get(PropertyKeys.scrollAxisRange).reverseScrolling
        val f = if (reversedFlag) -amount else amount
        // High 32 bits are zero (x = 0) and the low 32 bits carry the raw float bits of f as y.
        val l = (0L shl 32) or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL)
        val pathPoint = PathPoint(l)
        val result = function.invoke(pathPoint)
        val a1 = result.packed
        return if (reversedFlag) -java.lang.Float.intBitsToFloat((a1 and 0xffffffffL).toInt())
        else java.lang.Float.intBitsToFloat((a1 and 0xffffffffL).toInt())
    }
}
