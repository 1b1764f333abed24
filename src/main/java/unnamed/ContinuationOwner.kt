package unnamed

/** The owner of a suspending call taking one argument (SuspendingContinuation is its frame). */
interface ContinuationOwner {
    suspend fun execute(argument: Any?): Any?
}
