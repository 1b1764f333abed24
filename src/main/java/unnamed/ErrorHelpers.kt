package unnamed

/** The failures of reading what is not there. */
object ErrorHelpers {
    /** Fails as the largest of no elements does. */
    @JvmStatic
    fun reportEmpty(): Nothing = throw NoSuchElementException()

    /** Fails with [message]: a value was asked of something empty. */
    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)
}
