/*
 * Runs one scroll-driven animation for the node as a resumable state machine, where label 0 means
 * not started and label 1 means resumed after the scroll suspended. invoke builds a fresh copy
 * through create, so each run starts at label 0 with the caller's scope. The scroll block gets the
 * source, config, delay and the caller's job. After the scroll, waiting requests are resumed, and
 * on success or failure the node's flags are cleared and leftover requests cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

class AsyncWorkCoroutine(val viewModel: BringIntoViewNode,
                         val source: AnimationSource,
                         val config: AnimationConfig,
                         val delayMillis: Long,
                         completion: TaskContinuation?) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val coroutine = AsyncWorkCoroutine(viewModel, source, config, delayMillis, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as TaskContinuation) as AsyncWorkCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val node = viewModel
        val requests = node.pendingRequests
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        var cause: CancellationException? = null
        var failure: Throwable? = null
        var job: JobHandle? = null
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            // The scope's job is read only on first entry and handed to the scroll block, since a
            // resumed run never needs it again.
            job = JobUtils.requireJob((scope as CoroutineScopeHandle).coroutineContext)
        } else if (state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (state == 0) {
                node.isAnimationRunning = true
                val scroller = node.scroller
                val block = SuspendTaskLambda3(source, node, config, delayMillis, job, null)
                label = 1
                if (scroller.scroll(ScrollPriority.Default, block, this) === suspended) {
                    // Returning here skips the cleanup below; that cleanup runs when the coroutine
                    // is later resumed with label 1.
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
            }
            requests.resumeAndRemoveAll()
        } catch (e: CancellationException) {
            cause = e
            failure = e
        } catch (e: Throwable) {
            failure = e
        }
        node.isAnimationRunning = false
        // cause is set only for a CancellationException, so success and ordinary failures cancel
        // the remaining requests with a null cause.
        requests.cancelAndRemoveAll(cause)
        node.isTrackingChild = false
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
