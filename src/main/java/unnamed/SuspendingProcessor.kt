package unnamed

/** An owner whose suspend process() a ProcessContinuation resumes. */
interface SuspendingProcessor {
    suspend fun process(): Any?
}
