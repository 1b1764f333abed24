/*
 * Moves an over-scroll offset by a drag as a resumable suspend block. invoke makes a fresh copy
 * through create and runs invokeSuspend on that copy. label tells invokeSuspend whether it is
 * starting (0) or resuming after a suspended snap (1). An Animatable offset is snapped to its new
 * value, which may suspend. Any other holder is taken as a MutableState and set at once.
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
 * Run when a drag can move the value no further: the drag goes into the over-scroll [offset]
 * instead. Kind 2 adds the horizontal drag; kind 3 subtracts the vertical one, as the value does.
 */
class OverscrollPushSuspend(
    val offset: StateValue,
    val dragAmount: PathPoint,
    val density: ConfigSource,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * It is 0 before the first step and 1 once a snap has been started. Any other value sends
     * invokeSuspend to the error branch.
     */
    var label: Int = 0

    override fun create(`$this$create`: Any?, completion: Continuation<Any?>): Continuation<*> =
        OverscrollPushSuspend(offset, dragAmount, density, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as OverscrollPushSuspend).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(it: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(it)
                // Kind 2 takes the x delta, and every other kind takes the negated y. With an
                // offset of 10 and a drag of (4, 6), kind 2 gives 14 and kind 3 gives 4.
                val delta = if (kind == 2) dragAmount.x else -dragAmount.y
                val target = (offset.value as Number).toFloat() + delta
                val holder: Any = offset
                if (holder is Animatable<*, *>) {
                    // The label is set before the snap starts. If the snap suspends, the resume
                    // then comes back into the branch for 1, which only checks the result and does
                    // not add the drag a second time.
                    label = 1
                    if (suspend { (holder as Animatable<Float, *>).snapTo(target) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    (holder as MutableState<Any?>).value = target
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
