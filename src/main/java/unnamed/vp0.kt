package unnamed

/** [Errors2]'s throws under its short library name. */
object vp0 {
    /** Throws an IllegalStateException with [message]. */
    @JvmStatic
    fun r(message: Any?): Nothing = Errors2.r(message)

    /** Throws an IllegalArgumentException with [message]. */
    @JvmStatic
    fun k(message: Any?): Nothing = Errors2.k(message)

    @JvmStatic
    fun q(message: Any?): Nothing = Errors2.illegalArgument(message)

    /** Throws the NoWhenBranchMatchedException of a when that met a value it does not list. */
    @JvmStatic
    fun g(): Nothing = Errors2.g()
}
