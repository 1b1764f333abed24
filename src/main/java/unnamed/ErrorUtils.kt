package unnamed

/** Throw helpers of the lowered code that build their message from parts. */
object ErrorUtils {

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** A value of a type the store cannot hold: the message is the four parts in order. */
    @JvmStatic
    fun invalidArgument(first: Any?, second: Any?, third: Any?, fourth: Any?): Nothing =
        throw IllegalArgumentException("$first$second$third$fourth")

    /** A token the reader did not expect: the message is [prefix] followed by [token]. */
    @JvmStatic
    fun unexpected(token: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + token)
}
