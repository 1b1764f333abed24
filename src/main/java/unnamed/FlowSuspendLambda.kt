/*
 * Runs as a two-argument suspend block that builds a ToolEditedCollector from the captured state,
 * transform and callback, then collects the view model's updates flow with it until that flow
 * ends. invoke makes a fresh copy through create for each call and starts it with Unit. The
 * captured fields are shared between copies, but each copy has its own label. invokeSuspend is a
 * two-step state machine: label 0 starts collection and label 1 handles the resume after
 * collection suspended.
 */
package unnamed

/**
 * Three kinds that differ only in the kind handed to ToolEditedCollector. Each collects
 * scope.updates with state, transform and callback, and returns Unit when collection ends.
 */
class FlowSuspendLambda(
    val scope: AdjustmentViewModel,
    val state: MutableBooleanState,
    val transform: (Any?) -> Any?,
    val callback: (Any?) -> Any?,
    completion: ContinuationHandle?,
    val kind: Int
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of this copy: 0 before collection has begun, 1 once collectWith has been
     * called; any other value makes invokeSuspend fail.
     */
    var label: Int = 0

    /**
     * Returns a new instance with the same captured values and kind and with label back at 0; the
     * value argument is not used. For example, kind 1 yields a copy whose collector is also built
     * with kind 1.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (kind) {
            0 -> {
                val callback = this.callback
                return FlowSuspendLambda(scope, state, transform, callback, completion, 0)
            }
            1 -> {
                val callback = this.callback
                return FlowSuspendLambda(scope, state, transform, callback, completion, 1)
            }
            else -> {
                val callback = this.callback
                return FlowSuspendLambda(scope, state, transform, callback, completion, 2)
            }
        }
    }

    /**
     * Expects a coroutine scope and a continuation, and a wrong type throws ClassCastException.
     * The work runs on the new copy, never on this instance, so repeated invocations never share a
     * label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScopeHandle
        val completion = p2 as ContinuationHandle
        when (kind) {
            0 -> return (create(coroutineScope, completion) as FlowSuspendLambda).invokeSuspend(kotlin.Unit)
            1 -> return (create(coroutineScope, completion) as FlowSuspendLambda).invokeSuspend(kotlin.Unit)
            else -> return (create(coroutineScope, completion) as FlowSuspendLambda).invokeSuspend(kotlin.Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        when (kind) {
            0 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        // Only labels 0 and 1 are ever set, so this branch means the copy was
                        // resumed without having been started.
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after collectWith suspended: a failed result is rethrown here,
                    // otherwise collection has ended and Unit is returned.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = scope.updates
                    val collector = ToolEditedCollector(state, transform, callback, null, 0)
                    // label is set before collectWith so that a later resume of this continuation
                    // lands in the label 1 branch instead of starting a second collection.
                    label = 1
                    // COROUTINE_SUSPENDED is passed up unchanged; any other return means the flow
                    // finished without suspending, and execution falls through to Unit.
                    if (FlowOps.collectWith(updates, collector, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = scope.updates
                    val collector = ToolEditedCollector(state, transform, callback, null, 1)
                    label = 1
                    if (FlowOps.collectWith(updates, collector, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = scope.updates
                    // Only the last collector argument differs from the other branches, here 2.
                    val collector = ToolEditedCollector(state, transform, callback, null, 2)
                    label = 1
                    if (FlowOps.collectWith(updates, collector, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
