package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

/**
 * A text's drop shadow (Compose's Shadow) as the Java screens build it: a packed colour, an
 * offset packed as Compose packs an Offset (x bits above y bits) and a blur radius.
 */
class ShadowStyle(color: Long, offset: Long, blurRadius: Float) {
    @JvmField
    val shadow: Shadow =
        Shadow(
            Color(color.toULong()),
            Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
            blurRadius,
        )
}

/** Copies of the theme's text styles (TextStyleSpec.copy), taking a ShadowStyle for a shadow. */
object TypographyRole {
    private fun attribute(value: Any?): Any? = if (value is ShadowStyle) value.shadow else value

    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        first: Any?,
        second: Any?,
        letterSpacing: Long,
        third: Any?,
        lineHeight: Long,
        fourth: Any?,
        fifth: Any?,
        mask: Int,
    ): TextStyle =
        TextStyleSpec.copy(
            style, color, fontSize, attribute(first), attribute(second), letterSpacing,
            attribute(third), lineHeight, attribute(fourth), attribute(fifth), mask,
        )
}
