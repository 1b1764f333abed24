package unnamed

/**
 * Text and hash helpers that data classes, analytics labels and list growth share: a prefix joined
 * to a value, a section label, a boolean folded into a hash, the next capacity of a growing array.
 */
object StringFormatter {

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun v(prefix: String, value: Any?): String = prefix + value

    /** Appends [prefix] and [value] to [builder] and returns its text. */
    @JvmStatic
    fun appendFormat(builder: StringBuilder, prefix: String, value: Any?): String =
        builder.append(prefix).append(value).toString()

    /**
     * The analytics label of [value] within [section]: the section, a dash and the value, as the
     * editor's other labels ("Light Depth-…", "Sky Replacement-…") are written.
     */
    @JvmStatic
    fun formatEnumLabel(section: Any?, value: Any?): String = section.toString() + "-" + value

    @JvmStatic
    fun format(section: Any?, value: Any?): String = formatEnumLabel(section, value)

    /** Folds [value] into [hash] and multiplies by [multiplier], as a data class's hashCode does. */
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * multiplier

    @JvmStatic
    fun hashWithBoolean(hash: Int, multiplier: Int, value: Boolean): Int = mixBoolean(hash, multiplier, value)

    /** The next capacity of a full array of [length]: length * [numerator] / [denominator] + [extra], at least [minimum]. */
    @JvmStatic
    fun grow(length: Int, numerator: Int, denominator: Int, extra: Int, minimum: Int): Int =
        maxOf(length * numerator / denominator + extra, minimum)

    /**
     * A log entry's scope as the number its message stores: the scope comes as its position
     * counted from 1, the message keeps it counted from 0.
     */
    @JvmStatic
    fun toScopeNumber(value: Int): Int = value - 1

    /** A log entry's kind as the number its message stores, as [toScopeNumber]. */
    @JvmStatic
    fun toKindNumber(value: Int): Int = value - 1

    /**
     * The next number of [reader] as gson's number policy [strategy] reads it; the policy comes as
     * its ordinal plus one (1 DOUBLE, 2 LAZILY_PARSED_NUMBER, 3 LONG_OR_DOUBLE, 4 BIG_DECIMAL).
     */
    @JvmStatic
    fun readNumber(strategy: Int, reader: com.google.gson.stream.JsonReader): Number =
        com.google.gson.ToNumberPolicy.values()[strategy - 1].readNumber(reader)
}
