@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/*
 * Text styles as the lowered screens build them: colours, sizes and offsets packed in longs
 * (Compose's Color, TextUnit and Offset values), and copies whose mask marks the fields kept.
 */

/** Copies of text styles (TextStyle.copy). */
object TextStyles {
    /**
     * A copy of [style]. A set bit of [mask] keeps the style's own field; the bits follow
     * TextStyle.copy's parameters: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing,
     * 13 shadow, 15 textAlign, 16 textDirection, 17 lineHeight.
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        shadow: Shadow?,
        lineHeight: Long,
        textAlign: Any?,
        textDirection: Any?,
        mask: Int,
    ): TextStyle {
        fun given(bit: Int) = (mask and (1 shl bit)) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) textUnitOf(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle as FontStyle? else style.fontStyle,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else style.letterSpacing,
            shadow = if (given(13)) shadow else style.shadow,
            textAlign = if (given(15) && textAlign != null) textAlign as TextAlign else style.textAlign,
            textDirection = if (given(16) && textDirection != null) textDirection as TextDirection else style.textDirection,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else style.lineHeight,
        )
    }
}

/** Text sizes in sp, packed as TextUnit values. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun sp(value: Double): Long = value.sp.packedValue
}

/** A text shadow of [color] at [offset] (packed x and y), blurred by [blurRadius] (Compose's Shadow). */
fun TextShadow(color: Long, offset: Long, blurRadius: Float): Shadow =
    Shadow(Color(color.toULong()), Offset(offset), blurRadius)
