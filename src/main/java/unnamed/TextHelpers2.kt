package unnamed

import kotlin.math.roundToInt

/*
 * Small string, number and argument helpers that the helpers files call by these names.
 */

/** Strings built from a prefix and a number. */
object StringConcat {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun withInt(value: Int, prefix: String): String = prefix + value

    /** [first] followed by [second]. */
    @JvmStatic
    fun join(first: String, second: String): String = first + second

    /** [value] between [prefix] and [suffix]. */
    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}

/** Joined strings. */
object StringHelpers {
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    @JvmStatic
    fun join(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** [sb] with [value] and [close] appended, as a string. */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Boolean, close: String): String = sb.append(value).append(close).toString()
}

/** Messages made of labelled values. */
object FormatHelpers {
    /** "[firstLabel][first][secondLabel][second]". */
    @JvmStatic
    fun twoValues(first: Int, firstLabel: String, secondLabel: String, second: Int): String =
        firstLabel + first + secondLabel + second
}

/** Argument and state failures. */
object SharedCallbacks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Number helpers. */
object MathHelpers {
    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The nearest Int (halves round up); NaN throws. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** How far [value] is over [threshold], floored to an Int (positive once it is at least 1 over). */
    @JvmStatic
    fun floorToInt(value: Float, threshold: Float): Int = kotlin.math.floor(value - threshold).toInt()
}
