/*
 * Subtracts each received float from the shared FloatRef and passes the running total to the
 * callback; both mode branches do the same.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDeltaCallback(
    val delta: Ref.FloatRef,
    val callback: (Float) -> Unit,
    val mode: Int
) : (Float) -> Unit {

    override fun invoke(it: Float) {
        when (mode) {
            0 -> {
                delta.element -= it
                callback(delta.element)
            }
            else -> {
                delta.element -= it
                callback(delta.element)
            }
        }
    }
}
