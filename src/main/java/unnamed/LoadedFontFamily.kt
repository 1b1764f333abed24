package unnamed

/**
 * As a data class, its equality and hash come from the typeface alone.
 */
data class LoadedFontFamily(
    val typeface: zs7,
) : fg3()
