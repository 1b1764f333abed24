package unnamed

/**
 * The host of a suspending call taking two arguments (SuspendResultHolder is its frame). Its
 * frame re-enters it through the static form, with the host first.
 */
interface SuspendHost {
    suspend fun resume(first: Any?, second: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun resume(host: SuspendHost, first: Any?, second: Any?): Any? = host.resume(first, second)
    }
}
