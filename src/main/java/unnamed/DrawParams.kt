/*
 * Holds the density, layout direction, canvas state and Long size used for drawing, with value
 * equality over all four fields.
 */
package unnamed

class DrawParams {
    /**
     * These three are lateinit, so reading any of them before assignment throws, and that includes
     * equals, hashCode and toString.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: CanvasState
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        // size is compared through SizeUtils.areEqual and printed through SizeUtils.format rather
        // than handled as a raw Long.
        if (!SizeUtils.areEqual(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${
            SizeUtils.format(
                    size
            )
        })"
    }
}
