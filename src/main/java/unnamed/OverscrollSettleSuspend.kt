/*
 * Returns an over-scroll offset to 0 as a resumable suspend block, using the same 0/1 label scheme
 * as OverscrollPushSuspend. An Animatable offset animates to 0, which may suspend. Any other
 * holder is taken as a MutableState and set to 0 at once. kind is handed on to every copy that
 * create makes, but the steps themselves never read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Run once the value moves again: the over-scroll [offset] springs back to 0. Kind 1 is the
 * horizontal drag's, kind 3 the vertical one's; both settle the same way.
 */
class OverscrollSettleSuspend(
    val offset: StateValue,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(`$this$create`: Any?, completion: Continuation<Any?>): Continuation<*> =
        OverscrollSettleSuspend(offset, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as OverscrollSettleSuspend).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(it: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(it)
                val holder: Any = offset
                if (holder is Animatable<*, *>) {
                    // The label is set before animateTo starts. A resume after suspension then
                    // lands in the branch for 1, which only passes the result to
                    // ResultChecks.throwOnFailure instead of starting a second animation.
                    label = 1
                    if (suspend { (holder as Animatable<Float, *>).animateTo(0f) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    (holder as MutableState<Any?>).value = 0f
                }
            }
            1 -> ResultChecks.throwOnFailure(it)
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
