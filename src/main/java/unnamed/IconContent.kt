package unnamed

/** Argument checks. */
object IconContent {
    /** Fails with a NullPointerException saying [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
