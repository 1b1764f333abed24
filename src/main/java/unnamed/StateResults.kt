@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** A finished coroutine's final state as the result its caller is resumed with. */
object StateResults {
    /** A failed state (CompletedExceptionally) gives a failure with its cause, any other state a success; boxed for Java. */
    @JvmStatic
    fun toState(state: Any?): Any? {
        val result: Result<Any?> =
            if (state is kotlinx.coroutines.CompletedExceptionally) Result.failure(state.cause) else Result.success(state)
        return result
    }
}
