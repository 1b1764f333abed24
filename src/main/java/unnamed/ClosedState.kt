/*
 * A failed result holding an optional cause, equal to another ClosedState exactly when the causes
 * are equal.
 */
package unnamed

class ClosedState(@JvmField val cause: Throwable?) : FailedResult() {
    override fun equals(other: Any?): Boolean = other is ClosedState && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed($cause)"
}
