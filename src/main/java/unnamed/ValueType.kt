package unnamed

/** The value that a ValueWrapper wraps. */
interface ValueType
