package unnamed

/*
 * The small helpers that the data classes' generated hashCode and toString call: a field folded
 * into a running hash, and the pieces of a toString text appended to a builder.
 */

/** Folds a field into a data class's running hash. */
object HashCodes {
    /** ([hash] + [value]) * [multiplier], as a data class's hashCode folds an Int field. */
    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** ([hash] + the hash of [value]) * [multiplier], as a data class's hashCode folds a Boolean field. */
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + java.lang.Boolean.hashCode(value)) * multiplier
}

/** Folds an Int field into a data class's running hash. */
object IntHashing {
    /** ([hash] + [value]) * [multiplier]. */
    @JvmStatic
    fun mix(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}

/** Folds a String field into a data class's running hash. */
object StringHashing {
    /** ([hash] + the hash of [value]) * [multiplier]. */
    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}

/** The pieces of a data class's toString text. */
object StringBuilders {
    /** A builder holding [prefix], the first field, its label, the second field and the next label. */
    @JvmStatic
    fun of(prefix: String, first: Any?, firstLabel: String, second: Any?, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(first).append(firstLabel).append(second).append(nextLabel)

    /** Appends two more fields to [builder], each followed by its label. */
    @JvmStatic
    fun appendField(builder: StringBuilder, first: Any?, firstLabel: String, second: Any?, nextLabel: String) {
        builder.append(first).append(firstLabel).append(second).append(nextLabel)
    }

    /** Appends the last field and the closing character, and returns the text. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Appends the four parts to [builder] and returns the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: Any?, second: String?, third: Any?, fourth: String?): String =
        builder.append(first).append(second).append(third).append(fourth).toString()
}
