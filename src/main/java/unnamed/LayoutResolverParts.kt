@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/*
 * The pieces LayoutResolver (a text measurer: it lays text out and keeps the last layouts) works
 * with. Constraints travel packed in a Long, as Compose's Constraints value class keeps them.
 */

/** A layout direction (Compose's LayoutDirection). */
typealias LayoutDirectionMode = LayoutDirection

/** The cache of laid out texts: an LRU map of [capacity] entries, or only the last entry when that is 0. */
typealias SizedCache = androidx.collection.LruCache<Any, Any>

/** A LayoutResolver for the composition's fonts, density and layout direction, remembered. */
@Composable
fun rememberLayoutResolver(): LayoutResolver {
    val fonts = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    return remember(fonts, density, direction) { LayoutResolver(fonts, density, direction) }
}

/** The texts LayoutResolver laid out last: [lruCache] when [capacity] is above 0, else only [lastKey] and [lastValue]. */
class LayoutCache(capacity: Int) {
    @JvmField val lruCache: Any? = if (capacity > 0) SizedCache(capacity) else null
    @JvmField var lastKey: Any? = null
    @JvmField var lastValue: Any? = null
}

/** Plain text to lay out. */
class TextSelection(@JvmField val text: String) {
    override fun equals(other: Any?): Boolean = other is TextSelection && other.text == text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = text
}

/** Everything a text layout depends on (Compose's TextLayoutInput); equal inputs give equal layouts. */
data class LayoutKey(
    val text: TextSelection,
    val style: TextStyle,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontFamily.Resolver,
    val constraints: Long,
)

/** A layout's input as the cache's key: equal when the inputs are. */
class LayoutKeyWrapper(@JvmField val key: LayoutKey) {
    override fun equals(other: Any?): Boolean = other is LayoutKeyWrapper && other.key == key
    override fun hashCode(): Int = key.hashCode()
}

/** The intrinsic sizes of a text in a style (Compose's MultiParagraphIntrinsics). */
class ParagraphMetrics(
    text: TextSelection,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    style: TextStyle,
    placeholders: List<Any?>,
    @JvmField val softWrap: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val intrinsics = MultiParagraphIntrinsics(
        AnnotatedString(text.text), style, placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver,
    )

    /** The width the text takes on one line, unwrapped. */
    fun maxIntrinsicWidth(): Float = intrinsics.maxIntrinsicWidth

    /** Whether fonts resolved for it have changed since, so a layout of it is stale. */
    fun hasStaleResolvedFonts(): Boolean = intrinsics.hasStaleResolvedFonts
}

/** A text laid out in [constraints] (packed) with at most [maxLines] lines, cut off by [overflow] (1 clip, 2 ellipsis, 3 visible). */
class ParagraphLayout(
    @JvmField val paragraphIntrinsics: ParagraphMetrics,
    constraints: Long,
    maxLines: Int,
    overflow: Int,
) {
    @JvmField
    val paragraph = MultiParagraph(
        paragraphIntrinsics.intrinsics, Constraints(constraints), maxLines,
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    )

    val width: Float get() = paragraph.width
    val height: Float get() = paragraph.height
}

/** A laid out text (Compose's TextLayoutResult): its input, its layout ([timeBlock]) and its size (width high, height low). */
class LayerPair(@JvmField val layoutInput: LayoutKey, @JvmField val timeBlock: ParagraphLayout, @JvmField val size: Long)

/** A text style with its unset attributes given their defaults for a layout direction (resolveDefaults). */
object CommonExtensions {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}

/** Packed constraints made from their bounds. */
object ConstraintsBuilder {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}

/** The bounds of packed constraints. */
object TextLinesInput {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** Packed constraints of the bounds; a set bit of [mask] (1, 2, 4, 8) leaves that bound at its default (0, none, 0, none). */
    @JvmStatic
    fun build(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        ).value

    /** [size] (width high, height low) brought within packed [constraints], packed the same way. */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long {
        val c = Constraints(constraints)
        val w = (size shr 32).toInt().coerceIn(c.minWidth, c.maxWidth)
        val h = size.toInt().coerceIn(c.minHeight, c.maxHeight)
        return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
    }
}
