/*
 * Value object for a typeface lookup whose toString prints style and synthesis as names instead of
 * numbers.
 */
package unnamed

/** [fontStyle] and [fontSynthesis] hold the raw style and synthesis values. */
data class TypefaceRequest(
    val fontFamily: fg3?,
    val fontWeight: kh3,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun toString(): String {
        // 65535 prints All; any value besides the four listed, such as 3, prints Invalid instead
        // of failing.
        val synthesis: String = when (fontSynthesis) {
            65535 -> "All"
            2 -> "Style"
            1 -> "Weight"
            0 -> "None"
            else -> "Invalid"
        }
        val style: String = if (fontStyle == 0) "Normal" else if (fontStyle == 1) "Italic" else "Invalid"

        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$style, fontSynthesis=$synthesis, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
