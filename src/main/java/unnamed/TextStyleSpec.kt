package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Copies of a text style (Compose's TextStyle.copy) as the screens ask for them: the colour and
 * font size packed, then the changed attributes. mask is TextStyle.copy's default mask over its
 * parameters (bit 0 colour, 1 font size, 7 letter spacing, 17 line height): a set bit keeps the
 * style's own value. The other attributes are applied by their kind when given.
 */
object TextStyleSpec {
    /** The text size packed as Compose packs a TextUnit: the unit (1 sp, 2 em) above the float bits. */
    private fun textUnitOf(packed: Long): androidx.compose.ui.unit.TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> androidx.compose.ui.unit.TextUnit.Unspecified
        }
    }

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
    ): TextStyle {
        var result = style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else textUnitOf(fontSize),
            letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else textUnitOf(letterSpacing),
            lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else textUnitOf(lineHeight),
        )
        for (value in arrayOf(first, second, third, fourth, fifth)) {
            result = when (value) {
                is FontWeight -> result.copy(fontWeight = value)
                is FontStyle -> result.copy(fontStyle = value)
                is FontFamily -> result.copy(fontFamily = value)
                is Shadow -> result.copy(shadow = value)
                is TextDecoration -> result.copy(textDecoration = value)
                is TextAlign -> result.copy(textAlign = value)
                else -> result
            }
        }
        return result
    }

    /** As copy, with the font weight (or another attribute) in the fifth place. */
    @JvmStatic
    fun copyWith(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        lineHeight: Long,
        fifth: Any?,
        sixth: Any?,
        mask: Int,
    ): TextStyle {
        val copied = copy(style, color, fontSize, first, second, 0L, fourth, lineHeight, fifth, sixth, mask or (1 shl 7))
        return if (third is Long) copy(copied, 0L, 0L, null, null, third, null, 0L, null, null, (mask and (1 shl 7)) or (1 shl 7).inv())
        else copy(copied, 0L, 0L, third, null, 0L, null, 0L, null, null, -1)
    }
}
