package unnamed

/** The base the set operations' holder extends; it holds nothing itself. */
open class SetOperationsBase(@Suppress("UNUSED_PARAMETER") marker: Int)
