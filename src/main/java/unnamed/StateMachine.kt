package unnamed

/**
 * The host of a suspending call taking one argument (SuspendResultContinuation3 is its frame).
 * Its frame re-enters it through the static form, with the host first.
 */
interface StateMachine {
    suspend fun resume(argument: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun resume(host: StateMachine, argument: Any?): Any? = host.resume(argument)
    }
}
