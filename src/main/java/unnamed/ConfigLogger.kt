package unnamed

/**
 * The SDK-side logger the remote-config fetcher (MultiStateSuspendLambda kind 4) and the window
 * callback wrapper (MultiKindLambda kind 2) write their messages to.
 */
interface ConfigLogger {
    fun debug(message: String)

    fun logInfo(message: String)

    fun logError(message: String)
}
