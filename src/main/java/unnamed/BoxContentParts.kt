package unnamed

import android.content.Context
import com.galrotra.luminar.R
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/*
 * The small types BoxContent's static helpers name: the holders its static block makes, font
 * family entries, packed constraints, density with a font-scale converter, and the like.
 */

/** The action entry BoxContent keeps in a static field; nothing sets or reads it. */
class ActionEntry

/** The resolver entry BoxContent keeps in a static field; nothing sets or reads it. */
class ResolverEntry

/**
 * Holds the value of one composition local (Compose's ValueHolder): [value] reads it against the
 * locals in force.
 */
interface KeyProvider {
    fun value(compositionContext: LocalValueMap): Any?

    /**
     * The provider BoxContent's static block makes by [kind]; no file reads it or says what it
     * gives, so it gives nothing but an error.
     */
    class Indexed(@JvmField val kind: Int) : KeyProvider {
        override fun value(compositionContext: LocalValueMap): Any? =
            throw IllegalStateException("No value of provider kind $kind")
    }
}

/** Formats a keyboard shortcut's keys for the texts that name it. */
class FormatterHolder(@JvmField val kind: Int) {
    companion object {
        /** The keys of [action], as the shortcut hints show them. */
        @JvmStatic
        fun format(action: ShortcutAction): String = ShortcutKeys.keysFor(action)
    }
}

/** One of the comparators BoxContent makes in its static block, by [kind]; nothing reads it. */
class ComparatorHolder(@JvmField val kind: Int)

/** One of the sorters BoxContent makes in its static block, by [kind]; nothing reads it. */
class SorterHolder(@JvmField val kind: Int)

/** One of the mappers BoxContent makes in its static block, by [kind]; nothing reads it. */
class MapperHolder(@JvmField val kind: Int)

/** One of the converters BoxContent makes in its static block, by [kind]; nothing reads it. */
class ConverterHolder(@JvmField val kind: Int)

/** One of the selectors BoxContent makes in its static block, by [kind]; nothing reads it. */
class SelectorHolder(@JvmField val kind: Int)

/** One of the aggregators BoxContent makes in its static block, by [kind]; nothing reads it. */
class AggregatorHolder(@JvmField val kind: Int)

/** A value with a status code (BoxContent.isSpecialCode reads [code]). */
class CodeValue(@JvmField val code: Int)

/** The bounds packed in a Constraints value (Compose's Constraints), read from its packed long. */
object ConstraintsPacking {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

/** A font-family resource as BoxContent.parseFontFamily reads it: a provider family or local font files. */
interface FamilyEntry

/**
 * A font family served by a font provider: its [requests] (ProviderFontQuery, first the main
 * query), how it is fetched ([fetchStrategy], [fetchTimeout] ms) and the system family to use.
 */
class ProviderFamilyEntry(
    @JvmField val requests: List<*>,
    @JvmField val fetchStrategy: Int,
    @JvmField val fetchTimeout: Int,
    @JvmField val systemFontFamilyName: String?,
) : FamilyEntry

/** A font family of the app's own font files. */
class FontFilesEntry(@JvmField val entries: Array<FontFileEntry>) : FamilyEntry

/** One font file of a family: its weight, ttc index, resource, variation settings and style. */
class FontFileEntry(
    @JvmField val weight: Int,
    @JvmField val ttcIndex: Int,
    @JvmField val resourceId: Int,
    @JvmField val variationSettings: String?,
    @JvmField val italic: Boolean,
)

/** One query to a font provider, with the certificates that sign it. */
class ProviderFontQuery(
    @JvmField val authority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<*>,
    @JvmField val fallbackFamilyName: String?,
    @JvmField val systemFontFamilyName: String?,
)

/**
 * The attributes of the font-family XML elements, in the order BoxContent.parseFontFamily reads
 * them by index (the attribute names' alphabetical order, androidx.core's styleable order).
 */
object FontStyleables {
    /** font-family: authority, certs, fallback query, fetch strategy, fetch timeout, package, query, system family. */
    @JvmField
    val fontFamily: IntArray = intArrayOf(
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery,
        R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
        R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily,
    )

    /** fallback: its query, its family name and its system family name. */
    @JvmField
    val fallback: IntArray = intArrayOf(R.attr.fontProviderQuery, R.attr.fontFamily, R.attr.fontProviderSystemFontFamily)

    /**
     * font: the platform's font, fontWeight, fontStyle, ttcIndex and fontVariationSettings (0 to
     * 4), then the app's font, fontStyle, fontVariationSettings, fontWeight and ttcIndex (5 to 9).
     */
    @JvmField
    val font: IntArray = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight,
        R.attr.ttcIndex,
    )
}

/** Reports what should not happen. */
object Diagnostics {
    /** Logs [message] as an error of the resources the app reads. */
    @JvmStatic
    fun report(message: String) {
        Log.e("ResourcesParser", message)
    }

    /** A branch no value reaches (Kotlin's exhaustive when). */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** EditorInfo's API 35 members. */
object EditorInfoApi35 {
    @JvmStatic
    fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enable: Boolean) {
        editorInfo.setStylusHandwritingEnabled(enable)
    }
}

/** A context wrapped with the theme [themeResId] (a theme overlay). */
class ThemedContext(base: Context, @JvmField val themeResId: Int) : ContextThemeWrapper(base, themeResId)

/** Compose's never-equal mutation policy. */
object PolicyDefaults {
    @JvmField
    val neverEqualPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

/** Converts between sp and dp for a font scale (Compose's FontScaleConverter). */
interface ScaleConverter : FontScaleConverter

/** The platform's non-linear converter for a font scale, when it has one. */
object ScaleConverters {
    @JvmStatic
    fun forScale(fontScale: Float): ScaleConverter? =
        FontScaleConverterFactory.forScale(fontScale)?.let { converter ->
            object : ScaleConverter {
                override fun convertSpToDp(sp: Float): Float = converter.convertSpToDp(sp)
                override fun convertDpToSp(dp: Float): Float = converter.convertDpToSp(dp)
            }
        }
}

/** Scales sp to dp linearly by the font scale. */
class LinearScaleConverter(@JvmField val fontScale: Float) : ScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}

/** A Density whose sp and dp conversions go through [converter]. */
class DensityValues(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val converter: ScaleConverter,
) : Density {
    override fun androidx.compose.ui.unit.Dp.toSp(): androidx.compose.ui.unit.TextUnit =
        androidx.compose.ui.unit.TextUnit(converter.convertDpToSp(value), androidx.compose.ui.unit.TextUnitType.Sp)

    override fun androidx.compose.ui.unit.TextUnit.toDp(): androidx.compose.ui.unit.Dp {
        check(type == androidx.compose.ui.unit.TextUnitType.Sp) { "Only Sp can convert to Px" }
        return androidx.compose.ui.unit.Dp(converter.convertSpToDp(value))
    }
}

/** An animated float's state; [current] is its value now. */
class AnimatedValue(private val state: State<Float>) : State<Float> by state {
    fun current(): Any? = state.value
}

/** The non-null elements of an array, in order. */
object ArrayFilters {
    @JvmStatic
    fun filterNotNull(array: Array<*>): List<Any> = array.filterNotNull()
}

/** Joins of a few strings. */
object StringJoins {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        "$first$second$third$fourth$fifth"

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun prefixed(value: Int, prefix: String): String = prefix + value
}

/** The class the deferred-to-future adapter tags its completer with until it is set up. */
class DeferredFutures

/** The dialogs' composition-local key (Compose's CompositionLocal as BoxContent's map code reads it). */
interface LocalKey {
    /** The holder of the local's default value. */
    fun defaultHolder(): KeyProvider

    /** The holder [entry] gives the local, reusing [previous] when it still fits. */
    fun updatedHolder(entry: ProvidedEntry, previous: KeyProvider?): KeyProvider
}
