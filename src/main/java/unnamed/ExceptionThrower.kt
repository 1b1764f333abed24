package unnamed

/** Throw helpers of the lowered code for values that no branch handles. */
object ExceptionThrower {

    @JvmStatic
    fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** The message is [prefix] followed by [value]. */
    @JvmStatic
    fun raise(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** The message is [prefix] followed by [edge]. */
    @JvmStatic
    fun unexpectedEdge(edge: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + edge)
}
