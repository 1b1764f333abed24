package unnamed

/**
 * The attributes of a text style that TextStyleUtils.copy sets one by one: the alignment and
 * direction (their Compose values, 0 unset), the font size as a packed text unit, the font, the
 * line breaking and hyphenation (0 unset) and the decoration.
 */
class TextStyleFields(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightSpec?,
    val fontStyle: FontStyle2?,
    @JvmField val fontFamily: FontFamily2?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textDecoration: TextDecorationSpec?,
)
