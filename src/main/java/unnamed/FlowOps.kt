package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * The flow operators that the lowered frames call with their own continuation last (the value,
 * or the suspension marker and a resume later), and that suspend code calls directly.
 */
object FlowOps {

    /** The first value of [flow]. */
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    @JvmName("firstFrom")
    fun first(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { flow.first() }

    /** The first value of [flow] that [predicate] (a lowered suspend lambda of the value) accepts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun firstMatching(flow: Flow<*>, predicate: Any, continuation: Continuation<Any?>): Any? {
        val test = predicate as suspend (Any?) -> Boolean
        return CoroutineBuilders.callSuspend(continuation) { (flow as Flow<Any?>).first { test(it) } }
    }

    /** Collects [flow] into [collector]: a flow collector, or a lowered suspend lambda of each value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectWith(flow: Flow<*>, collector: Any, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { (flow as Flow<Any?>).collect(CoroutineBuilders.asCollector(collector)) }

    /** Collects [flow], cancelling the run of [action] (a lowered suspend lambda of the value) for the previous value when a new one arrives. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: Any, continuation: Continuation<Any?>): Any? {
        val body = action as suspend (Any?) -> Unit
        return CoroutineBuilders.callSuspend(continuation) { (flow as Flow<Any?>).collectLatest { body(it) } }
    }

    /** [flow] without values equal to the one before them. */
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun distinctChanges(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    /**
     * A tween of [duration] ms after [delay] ms with [easing]; bit 2 of [mask] means the default
     * delay (none), bit 4 the default easing.
     */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(
            durationMillis = duration,
            delayMillis = if (mask and 2 != 0) 0 else delay,
            easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
