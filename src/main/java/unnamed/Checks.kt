package unnamed

/** Throw helpers of the lowered code for failed check and require calls. */
object Checks {

    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun failState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /** A bundle that holds no value under [key]. */
    @JvmStatic
    fun reportMissing(key: Any?): Nothing = throw IllegalArgumentException("Missing value for key $key")
}
