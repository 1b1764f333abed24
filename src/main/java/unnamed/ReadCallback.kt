package unnamed

import androidx.compose.runtime.MutableState

/**
 * A function reading one mutable state, the case picked by [kind]:
 * - 1: the context menu host's anchor: the layout coordinates the host's box last reported
 *   (BoundLambda 1 stores them), or null before its first layout.
 */
class ReadCallback(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (state as MutableState<*>).value
        else -> throw IllegalStateException("ReadCallback has no case $kind")
    }
}
