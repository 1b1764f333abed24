/*
 * A CancellationException that keeps an optional so4 and reads a null one as m96.a in equals,
 * hashCode and toString. It also skips capturing a stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException

class to4(
    message: String,
    cause: Throwable?,
    @Transient
    @JvmField
    val a: so4?,
) : CancellationException(message) {

    /**
     * CancellationException is built from a message only, so a non-null cause is attached here.
     */
    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
                other is to4 &&
                other.message == message &&
                (other.a ?: m96.a) == (a ?: m96.a) &&
                other.cause == cause

    /**
     * Combines message, the so4 or m96.a, and cause with the multiplier 31; a null cause adds 0.
     */
    override fun hashCode(): Int {
        var result: Int = message!!.hashCode()
        result = 31 * result + (a ?: m96.a).hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return super.toString() + "; job=" + (a ?: m96.a)
    }

    // No stack trace is captured
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
