package unnamed

/** The base that the array helpers (ArrayEquality) extend; it holds no state of its own. */
open class ArrayBase(@Suppress("UNUSED_PARAMETER") kind: Int)
