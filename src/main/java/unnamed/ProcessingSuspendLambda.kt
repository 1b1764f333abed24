/*
 * Runs one of three suspend jobs for a ProcessingCoordinator, chosen by kind. Kind 0 awaits the
 * session's pending work, kind 1 runs the coordinator's pending step, and kind 2 collects the
 * settings store's observed flow after FlowOps.distinctChanges. invoke creates a fresh copy with
 * the same owner and kind and starts it, so each copy keeps its own label. Every job uses label 0
 * for its first entry and label 1 for the resume after its single suspension point.
 */
package unnamed

class ProcessingSuspendLambda(
    val owner: ProcessingCoordinator,
    completion: ContinuationHandle?,
    val kind: Int
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the job has run, 1 after it reached its suspending call; other values fail.
     */
    var label: Int = 0

    /**
     * Copies owner and kind into a new instance with label 0; the value argument is ignored.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val owner = this.owner
        when (kind) {
            0 -> return ProcessingSuspendLambda(owner, completion, 0)
            1 -> return ProcessingSuspendLambda(owner, completion, 1)
            else -> return ProcessingSuspendLambda(owner, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle
        val completion = p2 as ContinuationHandle
        when (kind) {
            0 -> return (create(scope, completion) as ProcessingSuspendLambda).invokeSuspend(kotlin.Unit)
            1 -> return (create(scope, completion) as ProcessingSuspendLambda).invokeSuspend(kotlin.Unit)
            else -> return (create(scope, completion) as ProcessingSuspendLambda).invokeSuspend(kotlin.Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        when (kind) {
            0 -> {
                // Kind 0 returns whatever pendingWork.await produces, including
                // COROUTINE_SUSPENDED, which passes the suspension up to the caller.
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // On resume, the awaited result is checked for failure and then returned
                        // as the job's value.
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val pendingWork = owner.session.pendingWork
                    label = 1
                    outcome = pendingWork.await(this)
                }
                return outcome
            }
            1 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // runPending receives owner explicitly and this as its continuation. A
                    // suspended return is propagated, and anything else ends the job with Unit.
                    if (ProcessingCoordinator.runPending(owner, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val changes = FlowOps.distinctChanges(owner.settingsStore.observe())
                    val collector = SuspendTaskLambda(2, 0, null)
                    // label becomes 1 before collecting, so a later resume returns Unit rather
                    // than subscribing to the flow again.
                    label = 1
                    if (FlowOps.collectWith(changes, collector, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
