/*
 * Data holder pairing a result with four optional cancellation-related fields, each defaulting to
 * null.
 */
package unnamed

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: Cancellable? = null,
    @JvmField val onCancellation: Function3<*, *, *, *>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
