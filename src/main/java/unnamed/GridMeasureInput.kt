@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Layout constraints (Compose's Constraints) boxed as the screens keep them; value is the packed
 * Constraints. The companion reads and copies packed constraints through Compose's own.
 */
class GridMeasureInput(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is GridMeasureInput && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = asString(value)

    companion object {
        @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun asString(constraints: Long): String = Constraints(constraints).toString()

        /** A copy with the given bounds; a set bit of mask (0 minWidth .. 3 maxHeight) keeps the old one. */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(constraints)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}
