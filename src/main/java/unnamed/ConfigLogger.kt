package unnamed

/**
 * The SDK-side logger the remote-config fetcher (MultiStateSuspendLambda kind 4) and the window
 * callback wrapper (MultiKindLambda kind 2) write their messages to.
 */
interface ConfigLogger {
    fun debug(message: String)

    fun logInfo(message: String)

    fun logError(message: String)

    /** A warning (a network check that cannot run); an info message unless the logger has warnings. */
    fun warn(message: String) {
        logInfo(message)
    }

    /** An error message, as [logError] writes it. */
    fun error(message: String) {
        logError(message)
    }
}
