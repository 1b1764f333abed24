package unnamed

/** String building for the value classes' toString. */
object StringFormat {
    /** [prefix], [first], [middle], [second] and [suffix] joined, e.g. "Downloading(progressPercent=5, mbLeft=7)". */
    @JvmStatic
    fun joinInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix
}
