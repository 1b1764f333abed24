package unnamed

/** Runs a task on one input, suspending until it is done (TaskContinuation2 is its frame). */
interface TaskDelegate {
    suspend fun run(input: Any?): Any?
}
