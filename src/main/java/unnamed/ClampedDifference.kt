/*
 * Insets that subtract one EdgeInsets from another side by side and clamp each side at zero. Every
 * getter queries both operands again with the density it is given, and with the layout direction
 * for left and right, so nothing is cached between calls.
 */
package unnamed

class ClampedDifference(val base: EdgeInsets, val subtracted: EdgeInsets) :
    EdgeInsets {
    override fun getTop(density: Density) =
        (base.getTop(density) - subtracted.getTop(density)).let { if (it < 0) 0 else it }

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        (base.getRight(density, layoutDirection) - subtracted.getRight(density, layoutDirection)).let {
            if (it < 0) 0 else it
        }

    override fun getBottom(density: Density) =
        (base.getBottom(density) - subtracted.getBottom(density)).let { if (it < 0) 0 else it }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        (base.getLeft(density, layoutDirection) - subtracted.getLeft(density, layoutDirection)).let {
            if (it < 0) 0 else it
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClampedDifference) return false
        return other.base == base && other.subtracted == subtracted
    }

    override fun hashCode() = (31 * base.hashCode()) + subtracted.hashCode()

    override fun toString() = "($base - $subtracted)"
}
