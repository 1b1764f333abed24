/*
 * Runs a suspending block as a coroutine state machine. invoke builds a fresh copy through create
 * that holds the coroutine scope. invokeSuspend then hands the block a LambdaScope built from the
 * shared state and that scope's context.
 */
package unnamed

class ScopedSuspendLambda(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val state: MutableBooleanState,
    completion: Continuation2?,
    @JvmField val kind: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scopeValue: Any? = null

    /**
     * Each call gets a new instance, so label and scopeValue are not shared between runs.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val lambda = ScopedSuspendLambda(this.block, this.state, completion, this.kind)
        lambda.scopeValue = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        val completion = p2 as Continuation2
        return (this.create(scope, completion) as ScopedSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                CommonUtils.throwIfFailure(result)
                val coroutineScope = this.scopeValue as CoroutineScope2
                val pb = LambdaScope(this.state, coroutineScope.coroutineContext)
                // Set before the call so that, if the block suspends, the resumption takes the
                // step-1 branch.
                this.label = 1
                if (this.block.invoke(pb, this) === suspended) {
                    return suspended
                }
            }
            // On resume, a failed result is rethrown; otherwise the run ends with Unit.
            1 -> {
                CommonUtils.throwIfFailure(result)
            }
            else -> {
                Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }
}
