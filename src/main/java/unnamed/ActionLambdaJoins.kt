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
    /** drawPath with a brush (see DrawScope.Companion.W in BrushDrawNames), with its defaults mask. */
    @JvmStatic
    fun W(
        scope: DrawScope, path: androidx.compose.ui.graphics.Path, brush: Brush, alpha: Float,
        style: androidx.compose.ui.graphics.drawscope.DrawStyle?, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int, mask: Int,
    ) = DrawScope.W(scope, path, brush, alpha, style, colorFilter, blendMode, mask)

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

    /** The same line painted with the brush [brush] holds. */
    @JvmStatic
    fun X0(scope: DrawScope, brush: PaletteBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) =
        X0(scope, brush.brush, start, end, strokeWidth, alpha, mask)

    /** The size of [scope]'s drawing area, packed as Compose's Size (width bits high, height bits low). */
    @JvmStatic
    fun f(scope: DrawScope): Long = scope.size.packedValue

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

/** A popup's properties. */
typealias z37 = androidx.compose.ui.window.PopupProperties

/**
 * A popup's properties as a lowered call with defaults builds them: [focusable] given, the
 * others at their defaults ([mask] is the call's defaults mask, 30: all but focusable).
 */
fun z37(@Suppress("UNUSED_PARAMETER") mask: Int, focusable: Boolean): z37 =
    androidx.compose.ui.window.PopupProperties(focusable = focusable)

/** The offset in the transformed text of [offset] in the original (OffsetMapping.originalToTransformed). */
fun androidx.compose.ui.text.input.OffsetMapping.q(offset: Int): Int = originalToTransformed(offset)

/** The rectangle's left edge. */
val androidx.compose.ui.geometry.Rect.a: Float get() = left

/** The rectangle's top edge. */
val androidx.compose.ui.geometry.Rect.b: Float get() = top

/** The rectangle's bottom edge. */
val androidx.compose.ui.geometry.Rect.d: Float get() = bottom

/** Kotlin's set builders, by their short name. */
object o78 {
    /** The read-only set of [elements] (setOf). */
    @JvmStatic
    fun <T> b(vararg elements: T): Set<T> = setOf(*elements)
}

/** Kotlin's map builders, by their short name. */
object wl5 {
    /** The read-only map of [pairs], in their order (mapOf). */
    @JvmStatic
    fun <K, V> e(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** [map] as a read-only map: the empty map or a one-entry map where it is one, else [map] itself. */
    @JvmStatic
    fun <K, V> g(map: Map<K, V>): Map<K, V> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { entry -> java.util.Collections.singletonMap(entry.key, entry.value) }
        else -> map
    }
}

/** Kotlin's failures, by their short name. */
object wt2 {
    /** Fails with an UnsupportedOperationException of [message]. */
    @JvmStatic
    fun c(message: String): Nothing = throw UnsupportedOperationException(message)

    /** Fails with an IllegalStateException of [message] (error). */
    @JvmStatic
    fun g(message: String): Nothing = throw IllegalStateException(message)
}

/** A web view client that leaves every page to the web view itself. */
class PlainWebViewClient : android.webkit.WebViewClient()
