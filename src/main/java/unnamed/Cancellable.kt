package unnamed

/** The handler that a CompletedContinuation calls when it is cancelled. */
fun interface Cancellable {
    fun invoke(cause: Throwable?)
}
