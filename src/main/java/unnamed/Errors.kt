package unnamed

import java.util.ConcurrentModificationException

/**
 * Throw helpers of the lowered code, and the small message builders it uses for exception texts
 * and toString results.
 */
object Errors {

    /** A fresh exception for a when over a closed set that met none of its cases. */
    @JvmStatic
    val UNSUPPORTED: Throwable
        get() = NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** checkNotNull's failure. */
    @JvmStatic
    fun r(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** require's failure. */
    @JvmStatic
    fun k(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun s(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unsupportedType(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun g(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun concurrentModification(): Nothing = throw ConcurrentModificationException()

    /** An operation the code does not support. */
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    /** The throwable that a failing branch rethrows: [value] itself, or a state error naming it. */
    @JvmStatic
    fun failure(value: Any?): Throwable = value as? Throwable ?: IllegalStateException(value.toString())

    /** [prefix], [value] and [suffix] in one string, as a data class's toString writes them. */
    @JvmStatic
    fun concat(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value

    /** Appends [value] and [suffix] to [builder] and returns its text. */
    @JvmStatic
    fun finishBuilder(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** A builder that holds [prefix], [value] and [suffix], for more to be appended. */
    @JvmStatic
    fun buildMessage(value: Any?, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** Appends the name of [type] to [builder] and returns its text. */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder): String =
        builder.append(type.name).toString()
}
