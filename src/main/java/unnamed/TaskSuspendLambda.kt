/*
 * Implements a suspend lambda with two bodies chosen by kind. Kind 0 runs one scroll on state with
 * Priority.Default and suspends while that call suspends. Kind 1 snaps state to the index held in
 * label. create copies kind, state and label into a fresh instance and invoke runs that copy, so
 * the receiver passed to invoke is only cast and never stored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskSuspendLambda : SuspendLambda2, Function2<Any?, Any?, Any?> {
    // selects which of the two bodies this lambda runs
    @JvmField val kind: Int
    @JvmField val state: PaywallViewModel2
    // state machine label for kind 0, target index for kind 1
    @JvmField var label: Int = 0

    constructor(state: PaywallViewModel2, index: Int, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        this.state = state
        label = index
    }

    constructor(state: PaywallViewModel2, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        this.state = state
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> TaskSuspendLambda(state, completion)
            else -> TaskSuspendLambda(state, label, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as CoroutineScope2, p2 as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as ScrollScope2, p2 as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonUtils.throwIfFailure(result)
                        // Label is set to 1 before the call, so when a suspended scroll resumes,
                        // the branch for label 1 only checks the result and the lambda ends with
                        // Unit.
                        label = 1
                        val outcome = state.scroll(Priority.Default, SwitchSuspendLambda(2, 4, null), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CommonUtils.throwIfFailure(result)
                    else -> {
                        // Any other label means the lambda was resumed without its state machine
                        // having started.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Kind 1 never suspends: it checks the result, snaps in one step and ends.
                CommonUtils.throwIfFailure(result)
                state.snapToIndex(label, 0, true)
                return Unit
            }
        }
    }
}
