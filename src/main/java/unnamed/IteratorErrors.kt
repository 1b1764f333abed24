package unnamed

/** Throw helpers of the lowered iterators and collection checks. */
object IteratorErrors {

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

    /** The error for an element that should not be there: names the next element of [elements]. */
    @JvmStatic
    fun unexpectedElement(elements: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: " + elements.next())
}
