/*
 * A suspend-lambda state machine for two actions on an EraseViewModel, chosen by kind: kind 0
 * calls redo on the EraseController held in the owner's progressFlow, and any other kind calls
 * undo on the controller held in historyFlow. invoke builds a fresh instance for the given
 * completion through create and runs invokeSuspend with Unit, so each invocation starts at label
 * 0. The first pass sets label to 1 before the suspending call, and a later resume only checks the
 * result and finishes.
 */
package unnamed

class CoroutineInvoker(val owner: EraseViewModel, completion: Continuation2?, val kind: Int) :
    ContinuationImpl(1, completion), Function1<Continuation2?, Any?>
{
    /**
     * 0 before the suspending call and 1 after it; any other value goes to the Errors.fail branch,
     * which returns null.
     */
    var label = 0

    override fun create(gl: Continuation2?): Continuation2 {
        return when (this.kind) {
            0 -> CoroutineInvoker(this.owner, gl, 0)
            else -> CoroutineInvoker(this.owner, gl, 1)
        }
    }
    override fun invoke(o: Continuation2?): Any? {
        return when (this.kind) {
            0 -> (this.create(o) as CoroutineInvoker).invokeSuspend(Unit)
            else -> (this.create(o) as CoroutineInvoker).invokeSuspend(Unit)
        }
    }
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = o
        when (this.kind) {
            0 -> {
                val vn = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        CommonUtils.checkResult(result)
                        val g: FlowHolder = this.owner.progressFlow
                        this.label = 1
                        // label must be 1 before this call so that a resume after suspension lands
                        // in the branch that only checks the result instead of calling redo again;
                        // the suspension marker is returned unchanged.
                        result = CoroutineBuilders.callSuspend(this) { (g.value as EraseController).redo() }
                        if (result === vn) {
                            result = vn
                        }
                    }
                    1 -> CommonUtils.checkResult(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
            }
            else -> {
                val vn = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        CommonUtils.checkResult(result)
                        val g: HistoryHolder = this.owner.historyFlow
                        this.label = 1
                        result = CoroutineBuilders.callSuspend(this) { (g.value as EraseController).undo() }
                        if (result === vn) {
                            result = vn
                        }
                    }
                    1 -> CommonUtils.checkResult(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
            }
        }
        return result
    }
}
