/*
 * Suspend press callback. Kinds 0 to 2 pass the captured PressTracker and the dismissal's packed
 * value to handlePress; any other kind calls the captured function with circleAround's result,
 * then with null once the press is released.
 */
package unnamed

class DelayedActionLambda(
    private val kind: Int,
    private val captured: Any?,
) : suspend (PressOwner, Dismissal) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(owner: PressOwner, modifier: Dismissal) {
        val delay = modifier.packedValue
        when (kind) {
            0, 1, 2 -> {
                handlePress(owner, captured as PressTracker, delay)
            }
            else -> {
                // This cast is unchecked, so a wrong type fails only when the function is invoked.
                val function = captured as (Any?) -> Unit
                function.invoke(circleAround(delay, owner.density.toPx(140.0f)))
                // The callback is cleared once released; a failed wait leaves it as is.
                try {
                    owner.awaitRelease()
                    function.invoke(null)
                } catch (_: Exception) {
                }
            }
        }
    }
}
