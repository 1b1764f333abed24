package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import android.os.Bundle
import androidx.compose.ui.text.TextStyle

/*
 * Names that ComposeLambda2 and its neighbours call, joined to the facades that already do the
 * work (ColumnPolicies, DefaultStyles, Shapes, AlignLambda, AppTheme).
 */

/** Column measure policies (Compose's columnMeasurePolicy) as more screens name them. */
object ColumnLayout {
    /** A column's remembered policy: arrangement down, alignment across. */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Padding modifiers (paddingAll, paddingSymmetric, paddingSides) as the chips' screens name them. */
typealias ChipPadding = DefaultStyles

/** Rounded shapes by radius, in dp. */
typealias RadiusHelper = Shapes

/** The group alignment of a spaced arrangement (SpacedArrangement), by kind. */
typealias ArrangementLambda = AlignLambda

/** The app's theme (colours and type styles) in force at a point of the composition. */
object ThemeHolder {
    @JvmStatic fun current(composer: Composer): AppThemeValues = AppTheme.current(composer)
}

/** Bundles built from key-value pairs (androidx.core's bundleOf). */
object BundleUtils {
    /** A fresh Bundle holding [pairs]; empty when none are given. */
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

/** Map look-ups as the lowered code calls them. */
object MapUtils {
    /** The value for [key] (or the map's default); throws NoSuchElementException when it has none. */
    @JvmStatic fun <K, V> getValue(map: Map<K, V>, key: K): V = map.getValue(key)
}

/** The colour of plain text in the theme (its primary text colour). */
val ThemeColors.textColor: ColorOps
    get() = primaryText

/**
 * A text style (Compose's TextStyle); its copies with packed colour and sizes, as the screens call
 * them, are TextStyleSpec.copy.
 */
typealias TextStyleFactory = TextStyle

/** A copy of [style] as TextStyleSpec.copy makes it: a set bit of [mask] keeps the style's own field. */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, first: Any?, second: Any?, letterSpacing: Long,
    third: Any?, lineHeight: Long, fourth: Any?, fifth: Any?, mask: Int,
): TextStyle = TextStyleSpec.copy(style, color, fontSize, first, second, letterSpacing, third, lineHeight, fourth, fifth, mask)

/** The same copy under its short name. */
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, first: Any?, second: Any?, letterSpacing: Long,
    third: Any?, lineHeight: Long, fourth: Any?, fifth: Any?, mask: Int,
): TextStyle = TextStyleSpec.copy(style, color, fontSize, first, second, letterSpacing, third, lineHeight, fourth, fifth, mask)

/** Resources read in composition, as ComposeLambda2 calls them. */
object ComposeContent {
    /** The string resource [id] (Compose's stringResource). */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = SnapshotHelpers.stringResource(composer, id)
}
