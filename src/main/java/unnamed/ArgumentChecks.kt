package unnamed

/** Argument checks that fail with an IllegalArgumentException carrying the message. */
object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = fail(message)
}
