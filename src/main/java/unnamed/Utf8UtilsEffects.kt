@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effects Utf8Utils's screens (Utf8Utils2.kt) launch, as [kind] says: 10 moves the focus to
 * the field of [focusRequest] once, and records in [focusState] (a saveable Boolean state) that it
 * did, so the focus is not moved again when the screen is recreated.
 */
class EffectLambda(
    private val focusRequest: FocusRequest, private val focusState: ValueState, completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            when (kind) {
                10 -> if (focusState.value != true) {
                    focusRequest.requestFocus()
                    (focusState as MutableState<Any?>).value = true
                }
                else -> throw IllegalStateException("No effect of kind $kind")
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
