@file:JvmName("InsetsCalls")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.waterfall
import androidx.compose.runtime.Composable

/*
 * Window insets (Compose foundation's WindowInsets) as the screens combine them: the view's system
 * insets, limited to some sides, with others excluded, or joined; and their padding in dp.
 */

/** Insets of the view (Compose's WindowInsets.systemBars and the like). */
open class SystemInsets(insets: WindowInsets) : WindowInsets by insets

/** The status bars' insets of the view. */
class FixedInsets(insets: WindowInsets) : SystemInsets(insets)

/**
 * The sides that the WindowInsetsSides bits name (8 and 2 left, 4 and 1 right in left-to-right and
 * right-to-left layouts, 16 top, 32 bottom), or null for none.
 */
private fun sidesOf(bits: Int): WindowInsetsSides? {
    var sides: WindowInsetsSides? = null
    for ((mask, side) in listOf(
        10 to WindowInsetsSides.Left, 5 to WindowInsetsSides.Right, 9 to WindowInsetsSides.Start,
        6 to WindowInsetsSides.End, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom,
    )) {
        if (bits and mask == mask) sides = sides?.plus(side) ?: side
    }
    return sides
}

/** insets on the given sides only (WindowInsetsSides bits); the others are 0. */
class LimitedInsets(insets: WindowInsets, sides: Int) :
    WindowInsets by (sidesOf(sides)?.let { insets.only(it) } ?: WindowInsets(0, 0, 0, 0))

/** insets less excluded on each side, never below 0. */
class ExcludedInsets(insets: WindowInsets, excluded: WindowInsets) : WindowInsets by insets.exclude(excluded)

/** The larger of first and second on each side. */
class UnionInsets(first: WindowInsets, second: WindowInsets) : WindowInsets by first.union(second)

/** Insets as padding, its sides in dp. */
class InsetsPadding(private val values: PaddingValues) : PaddingValues by values {
    /** The top padding in dp. */
    fun calculateTop(): Float = values.calculateTopPadding().value

    /** The bottom padding in dp. */
    fun calculateBottom(): Float = values.calculateBottomPadding().value
}

/** The view's insets the screens read. */
class WindowInsetsSet(
    @JvmField val displayCutout: SystemInsets,
    @JvmField val systemBars: SystemInsets,
    @JvmField val captionBar: SystemInsets,
    @JvmField val waterfall: SystemInsets,
    @JvmField val statusBars: FixedInsets,
)

/** The insets of the view in force. */
@Composable
fun windowInsetsSetOf(): WindowInsetsSet = WindowInsetsSet(
    SystemInsets(WindowInsets.displayCutout),
    SystemInsets(WindowInsets.systemBars),
    SystemInsets(WindowInsets.captionBar),
    SystemInsets(WindowInsets.waterfall),
    FixedInsets(WindowInsets.statusBars),
)

/** insets as padding in the density and layout direction in force. */
@Composable
fun insetsPaddingOf(insets: WindowInsets): InsetsPadding = InsetsPadding(insets.asPaddingValues())
