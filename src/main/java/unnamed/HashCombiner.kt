package unnamed

/** Hash folding, message texts and errors that data classes and small checks share. */
object HashCombiner {

    /** Folds [value] into [hash] and multiplies by [multiplier], as a data class's hashCode does. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (value + hash) * multiplier

    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = hashInt(value, hash, multiplier)

    /** [first], [separator] and [second] in one string. */
    @JvmStatic
    fun concat(first: Any?, separator: String, second: Any?): String = first.toString() + separator + second

    /** A builder holding the first two int fields of a data class's toString and the next label. */
    @JvmStatic
    fun concatInts(first: Int, second: Int, prefix: String, separator: String, next: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(next)

    /** The error of a state that is not set up: an IllegalStateException with [message]. */
    @JvmStatic
    fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    /** The error of an exclusion strategy that this build cannot apply: the first one of [strategies]. */
    @JvmStatic
    fun strategyError(strategies: Iterator<*>): IllegalStateException =
        IllegalStateException("Exclusion strategy cannot be applied: " + strategies.next())
}
