package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * SwitchedFlowCollector branch 12's animation of a packed offset (ec6), kept apart from the other
 * short names so that they stand whether or not the offset class does.
 */

/** Animates [animatable] to the packed offset [target]. */
class ap(
    @JvmField val animatable: Animatable<Any?, *>,
    @JvmField val target: Long,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { animatable.animateTo(ec6(target)); Unit }.startCoroutineUninterceptedOrReturn(continuation)
}

