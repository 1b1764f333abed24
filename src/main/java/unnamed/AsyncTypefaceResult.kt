/*
 * Wraps a single untyped result value, which may be null.
 */
package unnamed

data class AsyncTypefaceResult(val result: Any?)
