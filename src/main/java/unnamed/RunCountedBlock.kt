package unnamed

import kotlin.coroutines.Continuation

/**
 * The block [SerialTaskQueue.runCounted] runs under the queue's lock: brings item [index] of the
 * queue's grid ([SerialTaskQueue.timerState]) into view. [completion] and [kind] are the lambda's
 * constructor slots; kind 0 is the only body.
 */
class RunCountedBlock(
    private val queue: SerialTaskQueue,
    private val index: Int,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        queue.timerState.animateScrollToItem(index)
    }
}
