package unnamed

/** Throw helpers of the lowered code that build their message from a value and a prefix. */
object NullErrors {
    /** A null where none may be. */
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}

object IllegalStateHolder {
    /** A state error whose message is [prefix] followed by [value]. */
    @JvmStatic
    fun throwWith(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}

object GraphicsErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
