package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Flow terminals and animation specs as the lowered coroutines call them: each terminal takes the
 * caller's continuation and returns its result, or COROUTINE_SUSPENDED when it resumes the caller
 * later. The suspend functions they are handed (predicates, actions) are lowered ones too.
 */
@Suppress("UNCHECKED_CAST")
object CoreKit {

    /** The first value of [flow] that [predicate] accepts (Flow.first with a predicate). */
    @JvmStatic
    fun firstWhere(flow: Flow<*>, predicate: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        run(continuation) { flow.first { value -> callSuspending(predicate, value) == true } }

    /** The first value of [flow] (Flow.first). */
    @JvmStatic
    fun firstOf(flow: Flow<*>, continuation: Continuation<*>): Any? = run(continuation) { flow.first() }

    /** The first value of [flow] (Flow.first). */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = run(continuation) { flow.first() }

    /** Hands each value of [flow] to [action], cancelling the action still running for the value before. */
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        run(continuation) { flow.collectLatest { value -> callSuspending(action, value) } }

    /** A tween of [durationMillis] after [delayMillis], with [easing] (FastOutSlowIn when null). */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        TweenSpec(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

    private fun run(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun callSuspending(function: Function2<*, *, *>, value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, continuation)
        }
}
