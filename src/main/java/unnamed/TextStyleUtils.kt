/*
 * Merges optional overrides into a TextStyleFields, where 0 for the Int fields, null for the
 * objects and a fontSize whose bits under 0xFF00000000L are all zero each mean not set. If every
 * set value already equals the one in contents, the same instance is returned. Otherwise each
 * unset field is taken from contents and a new TextStyleFields is built.
 */
package unnamed

object TextStyleUtils {

    const val DefaultFlags = 0
    val DefaultPacked: Long = TextUnitValues.UNSPECIFIED

    /** Returns [contents] itself when no set parameter changes it, else a copy with the set parameters applied. */
    fun copy(
        contents: TextStyleFields,
        textAlign: Int,
        textDirection: Int,
        fontSize: Long,
        fontWeight: FontWeightSpec?,
        fontStyle: FontStyle2?,
        fontFamily: FontFamily2?,
        lineBreak: Int,
        hyphens: Int,
        textDecoration: TextDecorationSpec?,
    ): TextStyleFields {
        // fontSize is compared with TextUnitValues.equalsRaw rather than ==, and lineBreak and
        // hyphens are tested against DefaultFlags, which is 0.
        val noSpanChange = (textAlign == 0 || textAlign == contents.textAlign) &&
                ((fontSize and 0xFF00000000L) == 0L || TextUnitValues.equalsRaw(fontSize, contents.fontSize)) &&
                (fontWeight == null || fontWeight == contents.fontWeight) &&
                (textDirection == 0 || textDirection == contents.textDirection) &&
                (fontStyle == null || fontStyle == contents.fontStyle) &&
                (fontFamily == null || fontFamily == contents.fontFamily) &&
                (lineBreak == DefaultFlags || lineBreak == contents.lineBreak) &&
                (hyphens == DefaultFlags || hyphens == contents.hyphens) &&
                (textDecoration == null || textDecoration == contents.textDecoration)

        if (noSpanChange) return contents

        // Example: an unset fontSize keeps contents.fontSize even when another field, say
        // textAlign 3, forced the copy.
        val updatedFontSize = if ((fontSize and 0xFF00000000L) == 0L) contents.fontSize else fontSize
        val updatedBaselineShift = fontWeight ?: contents.fontWeight

        val updatedTextAlign = if (textAlign == 0) contents.textAlign else textAlign
        val updatedTextDirection = if (textDirection == 0) contents.textDirection else textDirection
        // Works out to fontStyle ?: contents.fontStyle: a set fontStyle wins, otherwise contents'
        // value is kept, and the result is null only when both are null.
        val updatedLetterSpacing = contents.fontStyle
            .let { if (it != null && fontStyle == null) it else fontStyle }

        val updatedFontFeatureSettings = fontFamily ?: contents.fontFamily

        val updatedBackground = if (lineBreak == 0) contents.lineBreak else lineBreak
        val updatedShadow = if (hyphens == 0) contents.hyphens else hyphens
        val updatedTextGeometricTransform = textDecoration ?: contents.textDecoration

        return TextStyleFields(
            updatedTextAlign,
            updatedTextDirection,
            updatedFontSize,
            updatedBaselineShift,
            updatedLetterSpacing,
            updatedFontFeatureSettings,
            updatedBackground,
            updatedShadow,
            updatedTextGeometricTransform,
        )
    }
}
