package unnamed

/** Storage work that suspends until it is done (SuspendContinuation2 is its frame). */
interface StorageStateMachine {
    suspend fun resume(): Any?
}
