package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * [Errors2]'s throws under its short library name; an instance is one of the library's small
 * lambdas by [kind]: 14 places a spaced group of children (given the free size and the layout
 * direction) at the start, the alignment Arrangement.spacedBy gives a spacing with no alignment of
 * its own (see SpacedArrangement).
 */
class vp0(@JvmField val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        14 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("No alignment of kind $kind")
    }

    companion object {
        /** Throws an IllegalStateException with [message]. */
        @JvmStatic
        fun r(message: Any?): Nothing = Errors2.r(message)

        /** Throws an IllegalArgumentException with [message]. */
        @JvmStatic
        fun k(message: Any?): Nothing = Errors2.k(message)

        @JvmStatic
        fun q(message: Any?): Nothing = Errors2.illegalArgument(message)

        /** Throws the NoWhenBranchMatchedException of a when that met a value it does not list. */
        @JvmStatic
        fun g(): Nothing = Errors2.g()
    }
}
