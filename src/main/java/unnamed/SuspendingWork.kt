package unnamed

/** A piece of work that suspends until it is done (SuspendStateContinuation is its frame). */
interface SuspendingWork {
    suspend fun execute(): Any?
}
