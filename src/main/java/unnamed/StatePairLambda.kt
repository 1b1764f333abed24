package unnamed

import androidx.compose.runtime.MutableState

/**
 * A callback over two boolean states; [kind] 0 takes whether the list shows the membership status:
 * it is stored in [first], and its negation in [second] (which is true while the status is hidden).
 */
class StatePairLambda(
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val shown = value as Boolean
                first.value = shown
                second.value = !shown
            }
            else -> throw IllegalArgumentException("No state pair callback of kind $kind")
        }
    }
}
