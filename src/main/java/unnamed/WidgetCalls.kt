@file:JvmName("WidgetCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Compose widgets (material3 Text, Icon, progress indicators, TextButton; resources; Spacer) as
 * composables with plain JVM parameters, so the screens' helpers can call them with the composer
 * they were handed. Colours are packed Color values, text sizes packed TextUnit values. Where a
 * mask comes with the arguments, a set bit leaves that argument at the widget's default; the bits
 * follow the parameters of material3's Text (0 text, 1 modifier, 2 color, 4 fontSize,
 * 6 fontWeight, 8 letterSpacing, 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow,
 * 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout, 17 style).
 */

private fun set(mask: Int, bit: Int): Boolean = mask and (1 shl bit) == 0

/** The Compose Color packed in value (Color.Unspecified for its packed value, 16). */
internal fun colorOf(value: Long): Color = Color(value.toULong())

/** The TextUnit packed in value: its type in bits 32 to 39 (1 sp, 2 em, 0 unspecified), its size below. */
internal fun textUnitOf(value: Long): TextUnit {
    val size = Float.fromBits(value.toInt())
    return when (value and 0xff00000000L) {
        0x100000000L -> size.sp
        0x200000000L -> size.em
        else -> TextUnit.Unspecified
    }
}

/** A text alignment given as TextAlignment (its int value) or as Compose's TextAlign. */
internal fun textAlignOf(value: Any?): TextAlign = when (value) {
    is TextAlign -> value
    is TextAlignment -> TextAlign(value.value)
    is Int -> TextAlign(value)
    else -> TextAlign.Unspecified
}

@Composable
fun textOf(
    text: Any,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: Function1<*, *>?,
    style: TextStyle?,
    mask: Int,
) {
    val theModifier = if (set(mask, 1) && modifier != null) modifier else Modifier
    val theColor = if (set(mask, 2)) colorOf(color) else Color.Unspecified
    val theFontSize = if (set(mask, 4)) textUnitOf(fontSize) else TextUnit.Unspecified
    val theWeight = if (set(mask, 6)) fontWeight else null
    val theSpacing = if (set(mask, 8)) textUnitOf(letterSpacing) else TextUnit.Unspecified
    val theDecoration = if (set(mask, 9)) textDecoration else null
    val theAlign = if (set(mask, 10)) textAlignOf(textAlign) else TextAlign.Unspecified
    val theLineHeight = if (set(mask, 11)) textUnitOf(lineHeight) else TextUnit.Unspecified
    val theOverflow = if (set(mask, 12)) TextOverflow(overflow) else TextOverflow.Clip
    val theSoftWrap = if (set(mask, 13)) softWrap else true
    val theMaxLines = if (set(mask, 14)) maxLines else Int.MAX_VALUE
    val theMinLines = if (set(mask, 15)) minLines else 1
    @Suppress("UNCHECKED_CAST")
    val theOnTextLayout = if (set(mask, 16)) onTextLayout as ((TextLayoutResult) -> Unit)? else null
    val theStyle = if (set(mask, 17) && style != null) style else LocalTextStyle.current
    if (text is AnnotatedString) {
        Text(
            text, theModifier, theColor, null, theFontSize, null, theWeight, null, theSpacing, theDecoration,
            theAlign, theLineHeight, theOverflow, theSoftWrap, theMaxLines, theMinLines, emptyMap(),
            theOnTextLayout ?: {}, theStyle,
        )
    } else {
        Text(
            text.toString(), theModifier, theColor, null, theFontSize, null, theWeight, null, theSpacing,
            theDecoration, theAlign, theLineHeight, theOverflow, theSoftWrap, theMaxLines, theMinLines,
            theOnTextLayout, theStyle,
        )
    }
}

/** The painter of the drawable resource id (painterResource). */
@Composable
fun painterOf(id: Int): Painter = painterResource(id)

/** The string resource id (stringResource). */
@Composable
fun stringOf(id: Int): String = stringResource(id)

/** The string resource id formatted with args (stringResource). */
@Composable
fun formattedStringOf(id: Int, args: Array<Any>): String = stringResource(id, *args)

/** A blank space of height dp below modifier (Spacer). */
@Composable
fun verticalSpaceOf(modifier: Modifier, height: Float) {
    Spacer(modifier.height(height.dp))
}

/** A blank space of width dp beside modifier (Spacer). */
@Composable
fun horizontalSpaceOf(modifier: Modifier, width: Float) {
    Spacer(modifier.width(width.dp))
}

/** An icon of painter tinted with tint (Color.Unspecified for none) (material3 Icon). */
@Composable
fun iconOf(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        painter, contentDescription, if (set(mask, 2) && modifier != null) modifier else Modifier,
        if (set(mask, 3)) colorOf(tint) else androidx.compose.material3.LocalContentColor.current,
    )
}

/** A bar showing progress() of 1 (material3 LinearProgressIndicator). */
@Composable
fun linearProgressOf(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    LinearProgressIndicator(progress, modifier, colorOf(color), colorOf(trackColor), StrokeCap(strokeCap), gapSize.dp)
}

/** A spinning ring (material3 CircularProgressIndicator, indeterminate). */
@Composable
fun circularProgressOf(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, mask: Int) {
    CircularProgressIndicator(
        if (set(mask, 0) && modifier != null) modifier else Modifier,
        if (set(mask, 1)) colorOf(color) else ProgressIndicatorDefaults.circularColor,
        if (set(mask, 2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
        if (set(mask, 3)) colorOf(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        if (set(mask, 4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    )
}

/** A text button labelled text in textColor (the theme's where unspecified) (material3 TextButton). */
@Composable
fun textButtonOf(text: String, onClick: () -> Unit, modifier: Modifier?, textColor: Long, enabled: Boolean) {
    TextButton(onClick, modifier ?: Modifier, enabled) {
        Text(text, color = colorOf(textColor))
    }
}

/** A text alignment as some screens construct it; see TextAlignment. */
typealias TextAlignValue = TextAlignment
