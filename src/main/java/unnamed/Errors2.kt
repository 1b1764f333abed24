/*
 * Gathers throw helpers that turn an optional message into a standard exception. Most pass
 * message.toString() to IllegalStateException or IllegalArgumentException. Others throw
 * NoWhenBranchMatchedException, ConcurrentModificationException, UnsupportedOperationException or
 * AssertionError. Helpers that throw the same type with the same text cannot be told apart by a
 * caller that catches them. Because they return Nothing, code after a call is known to be
 * unreachable.
 */
package unnamed

import java.util.ConcurrentModificationException

/**
 * The throw helpers that the lowered code calls where a check fails or a branch cannot be reached.
 * Each one throws; none returns.
 */
object Errors2 {

    /**
     * This overload throws with a null message, while fail(message) always gives text.
     */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /**
     * A null message still becomes the text "null", because toString on a null Any? gives that
     * string.
     */
    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun stateError(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun failNoListener(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun reportMissingStoreOwner(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** checkNotNull's failure. */
    @JvmStatic
    fun r(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** A serializer handed a decoder or encoder of another format. */
    @JvmStatic
    fun reject(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** require's failure. */
    @JvmStatic
    fun k(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun argumentError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun reportError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun throwMoreThanOne(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /**
     * Despite its name, this throws an IllegalStateException and writes nothing to any log.
     */
    @JvmStatic
    fun logError(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /**
     * The message text is kept here, under UnsupportedOperationException rather than the state or
     * argument types.
     */
    @JvmStatic
    fun throwUnsupported(message: Any?): Nothing = throw UnsupportedOperationException(message.toString())

    /**
     * The NoWhenBranchMatchedException helpers carry no message, so only the stack trace shows
     * which branch failed.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun warnUnexpectedType(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun g(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun concurrentModification(): Nothing = throw ConcurrentModificationException()

    @JvmStatic
    fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()

    /**
     * The cause is passed to AssertionError's Object constructor: a Throwable becomes both the
     * error's cause and its message text.
     */
    @JvmStatic
    fun throwAssertion(cause: Throwable?): Nothing = throw AssertionError(cause)

    /** Rethrows the exception of a failed raw result. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Declared to return Unit, so a call here can return normally.
        ResultChecks.throwOnFailure(result)
    }
}
