package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/** The job of a context, a new job, and the checks and cancellation of jobs. */
object JobUtils {

    /** The job of [context]; a context without one is an error. */
    @JvmStatic
    fun requireJob(context: CoroutineContext): Job =
        context[Job] ?: error("Current context doesn't contain Job in it: $context")

    /** Throws the cancellation of [context]'s job when it is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }

    /** A new active job without parent. */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    @JvmStatic
    fun cancel(job: Job) {
        job.cancel()
    }
}
