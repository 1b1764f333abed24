/*
 * Reports upload progress from a worker and then moves the worker into the foreground, as one
 * suspend block with three suspension points. It first publishes the byte counts and the worker's
 * percentage as progress data. It then asks the worker for its foreground info and passes that
 * info to setForegroundAsync. label records which call the block waits on, and savedWorker carries
 * the worker across the second call.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.galrotra.luminar.cloud.data.worker.UploadWorker
import kotlin.Pair

class UploadProgressSuspendLambda(
    val worker: UploadWorker,
    val bytesDone: Long,
    val bytesTotal: Long,
    completion: ContinuationHandle?
) : CoroutineBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only while waiting on getForegroundInfo and cleared before label 3, so it is non-null
     * exactly while label is 2.
     */
    var savedWorker: UploadWorker? = null
    var label: Int = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val bytesDone = this.bytesDone
        val bytesTotal = this.bytesTotal
        return UploadProgressSuspendLambda(worker, bytesDone, bytesTotal, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationHandle) as UploadProgressSuspendLambda).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val state = label
        var current = worker
        var outcome = result
        run progressPublished@{
            // Label 3 means all three steps have finished. Label 2 skips past the block to use the
            // foreground info, label 1 falls through to request that info, and any other label
            // fails.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            ResultChecks.throwOnFailure(outcome)
                            return kotlin.Unit
                        }
                        Errors2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = savedWorker!!
                    ResultChecks.throwOnFailure(outcome)
                    return@progressPublished
                }
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                // Report the uploaded byte count, the total and the percentage as work progress.
                val pairs = arrayOf(
                    Pair("bytes", bytesDone),
                    Pair("total", bytesTotal),
                    Pair("progress", current.progressPercent)
                )
                val builder = WorkDataBuilder()
                // Each pair is stored under its string key. With bytesDone 512 and bytesTotal
                // 2048, the data holds bytes 512 and total 2048, plus the worker's own
                // progressPercent, which is not computed here.
                for (i in 0 until 3) {
                    val pair = pairs[i]
                    val key = pair.first as String
                    builder.putValue(pair.second, key)
                }
                val progressData = builder.build()
                label = 1
                val future: ListenableFuture<*> = current.setProgressAsync(progressData)
                val awaited = SharedHelpers2.awaitFuture(future, this)
                // A non-suspended await result is replaced by Unit, so only COROUTINE_SUSPENDED
                // leaves the method early.
                if ((if (awaited !== CoroutineSignal.COROUTINE_SUSPENDED) kotlin.Unit else awaited) === suspended) {
                    return suspended
                }
            }
            // Stored before the call so that a resume with label 2 can restore current.
            savedWorker = current
            label = 2
            outcome = CoroutineBuilders.callSuspend(this) { current.getForegroundInfo() }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached directly after getForegroundInfo returns, or on resume with label 2, when
        // outcome is the resumed value.
        val foregroundInfo = outcome as ForegroundNotice
        savedWorker = null
        label = 3
        val future: ListenableFuture<*> = current.setForegroundAsync(foregroundInfo)
        val awaited = SharedHelpers2.awaitFuture(future, this)
        if ((if (awaited !== CoroutineSignal.COROUTINE_SUSPENDED) kotlin.Unit else awaited) === suspended) {
            return suspended
        }
        return kotlin.Unit
    }
}
