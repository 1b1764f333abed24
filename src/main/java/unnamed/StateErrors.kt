package unnamed

/** Throw helpers of the lowered code for a state that should not be reached. */
object StateErrors {

    @JvmStatic
    fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
