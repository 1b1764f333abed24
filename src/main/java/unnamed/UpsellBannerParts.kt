package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The names UpsellBannerKt (the upsale banner and its chevron row) calls: the message's styled
 * text (Compose's AnnotatedString built span by span) and the banner's restart (its click areas
 * are in Clickables.kt).
 */

/**
 * A span style (Compose's SpanStyle) from its lowered arguments: colours and sizes packed, a set
 * bit of [mask] (bit n for argument n) leaves that argument at its default.
 */
class SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField
    val style: SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight as FontWeight?,
        fontStyle = if (mask and 8 != 0) null else fontStyle as androidx.compose.ui.text.font.FontStyle?,
        fontFamily = if (mask and 0x20 != 0) null else fontFamily as androidx.compose.ui.text.font.FontFamily?,
        fontFeatureSettings = if (mask and 0x40 != 0) null else fontFeatureSettings,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
        baselineShift = if (mask and 0x100 != 0) null else baselineShift as androidx.compose.ui.text.style.BaselineShift?,
        localeList = if (mask and 0x400 != 0) null else localeList as androidx.compose.ui.text.intl.LocaleList?,
        background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (mask and 0x1000 != 0) null else textDecoration as androidx.compose.ui.text.style.TextDecoration?,
        shadow = if (mask and 0x2000 != 0) null else shadow as androidx.compose.ui.graphics.Shadow?,
    )
}

/** A text size from its packed form (unit type in bits 32 to 39: 1 sp, 2 em; the value's float bits below). */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * Builds styled text as Compose's AnnotatedString.Builder does: [text] is the plain text so far;
 * pushStyle opens a style at its end, pop closes the styles opened from an index on, build makes
 * the AnnotatedString (styles still open run to the end).
 */
class AnnotatedTextBuilder {
    @JvmField
    val text: StringBuilder = StringBuilder()

    private val open = ArrayList<Pair<SpanStyle, Int>>()
    private val closed = ArrayList<AnnotatedString.Range<SpanStyle>>()

    /** Appends [source] from [start] up to [end] (exclusive). */
    fun appendRange(source: CharSequence, start: Int, end: Int) {
        text.append(source, start, end)
    }

    /** Opens [style] at the current end; returns its index for pop. */
    fun pushStyle(style: SpanStyleSpec): Int {
        open.add(style.style to text.length)
        return open.size - 1
    }

    /** Closes the style at [index] and every style opened after it. */
    fun pop(index: Int) {
        while (open.size > index) {
            val (style, start) = open.removeAt(open.size - 1)
            closed.add(AnnotatedString.Range(style, start, text.length))
        }
    }

    fun build(): AnnotatedString =
        AnnotatedString(text.toString(), closed + open.map { (style, start) -> AnnotatedString.Range(style, start, text.length) })
}

/** Steps through a sequence (the regex's matches) as an iterator. */
class MapCursor(sequence: Sequence<*>) : Iterator<Any?> {
    private val iterator = sequence.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}

/** Recomposes UpsellBannerKt.UpsellBanner with its arguments after defaults and the caller's masks. */
class UpsellBannerRestart(
    @JvmField val modifier: Modifier?,
    @JvmField val title: String?,
    @JvmField val onClick: Function0<*>?,
    @JvmField val onClose: Function0<*>?,
    @JvmField val content: Function2<*, *, *>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        UpsellBannerKt.UpsellBanner(
            modifier, title, onClick, onClose, content, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), defaults,
        )
    }
}
