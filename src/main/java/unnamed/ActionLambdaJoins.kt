package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

/*
 * Compose names as ActionLambda and its neighbours use them under short names: the text field's
 * value and options, the lazy list scope, the brush, the draw scope's line helpers, the cursor's
 * blink state, and the parts of a lazy items call.
 */

/** A text field's value (text, selection, composition). */
typealias we9 = TextFieldValue

/** A text field's keyboard options. */
typealias k94 = ImeOptions

/** The scope a lazy list's content is built in. */
typealias y25 = LazyListScope

/** A brush that paints a shape. */
typealias un8 = Brush

/** The key of the item at an index: [key] of the list entry there. */
typealias IndexedKeyLambda = ItemKeyLambda

/** The content type of the item at an index. */
typealias ContentTypeLambda = ItemTypeLambda

/** The selection of the value, start in the high 32 bits and end in the low 32 bits. */
val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/**
 * Adds [count] items to the list (LazyListScope.items): [key] and [contentType] by index,
 * [content] the remembered composable lambda of an item scope and an index.
 */
fun LazyListScope.P(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    items(count, key, contentType, content as @Composable LazyItemScope.(Int) -> Unit)
}

/** The draw context of the content drawn. */
val ContentDrawScope.a: DrawContext get() = drawContext

/** The size of the drawing area, width and height packed as a Size packs them. */
fun DrawContext.f(): Long = size.packedValue

/** The dp value in pixels. */
fun Density.m0(dp: Float): Float = dp * density

/** The value of a float state. */
fun MutableFloatState.h(): Float = floatValue

/** A text cursor's blink: its alpha ([c]) goes from 1 to 0 and back, half a second each. */
class ws1 {
    @JvmField
    val c: MutableFloatState = mutableFloatStateOf(0f)

    /** Shows the cursor and blinks it until the caller's coroutine is cancelled. */
    suspend fun snapToVisibleAndAnimate() {
        try {
            while (true) {
                c.floatValue = 1f
                delay(500)
                c.floatValue = 0f
                delay(500)
            }
        } finally {
            c.floatValue = 0f
        }
    }

    /** Hides the cursor. */
    fun cancelAndHide() {
        c.floatValue = 0f
    }
}

/** The draw scope's line helpers as the lowered callers call them, with their defaults masks. */
object rg2 {
    private fun offset(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    /**
     * A line from [start] to [end] (packed offsets) painted with [brush], [strokeWidth] wide at
     * [alpha]; a set bit of [mask] leaves that argument at its default (8 the width, 64 the alpha).
     */
    @JvmStatic
    fun X0(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(
            brush,
            offset(start),
            offset(end),
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            alpha = if (mask and 64 != 0) 1f else alpha,
        )
    }

    /**
     * A line from [start] to [end] (packed offsets) in [color] (a packed Color), [strokeWidth] wide
     * with the [cap] (0 butt, 1 round, 2 square); a set bit of [mask] leaves that argument at its
     * default (8 the width, 16 the cap).
     */
    @JvmStatic
    fun D0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(
            Color(color.toULong()),
            offset(start),
            offset(end),
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) StrokeCap.Butt else when (cap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
        )
    }
}
