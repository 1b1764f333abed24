@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/*
 * The typeface spans of a paragraph (MultiLambda kind 27): each font span of the text is resolved
 * to a typeface through the paragraph's font resolver and set on the text.
 */

/** A span of a styled text that sets font attributes (Compose's SpanStyle). */
typealias FontSpanStyle = SpanStyle

/** A typeface result that never changes (Compose's TypefaceResult.Immutable). */
internal typealias ImmutableResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** The typeface of [family] at [weight], [style] and [synthesis] (FontStyle and FontSynthesis values). */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** What sets the typeface spans of a paragraph: it resolves them through [state] (a FontResolverState). */
class FontSpanFactory(@JvmField val state: Any?)

/**
 * A typeface result that may still change (a font loading later), chained onto the ones resolved
 * before it ([next]); [value] is the typeface it gave when resolved.
 */
class ResolvedEntry(@JvmField val result: State<Any>, @JvmField val next: ResolvedEntry?) {
    @JvmField
    val value: Any = result.value

    /** Whether the result has changed since it was resolved, so the text must be laid out again. */
    val isStale: Boolean
        get() = result.value !== value || (next != null && next.isStale)
}

/** A span giving its text [typeface] (for drawing and measuring); [kind] is the lowered call's. */
class CustomTypefaceSpan(@JvmField val typeface: Typeface, @JvmField val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
