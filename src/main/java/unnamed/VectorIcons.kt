@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Vector icons as some screens build them by hand: Compose's ImageVector.Builder, PathBuilder and
 * SolidColor under the names those screens give them.
 */

/** A built vector icon (Compose's ImageVector). */
class VectorIcon(@JvmField val imageVector: ImageVector)

/**
 * Builds a vector icon (ImageVector.Builder): [name], its default size in dp, its viewport, its
 * tint (a packed Color) and tint blend mode, and whether it mirrors in right-to-left layouts. Bit 5
 * of [mask] leaves the tint unspecified, bit 6 the blend mode at SrcIn.
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** The icon built from the paths added. */
    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        /** Adds the path of [nodes] filled with [fill] to [builder]'s icon. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: SolidFill) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = fill.brush)
        }
    }
}

/** Builds the nodes of a vector path (Compose's PathBuilder); [nodes] is the builder's own list. */
class VectorPathBuilder {
    private val path = PathBuilder()

    @JvmField
    val nodes: java.util.ArrayList<PathNode> = path.nodes as java.util.ArrayList<PathNode>

    fun moveTo(x: Float, y: Float): VectorPathBuilder = apply { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float): VectorPathBuilder = apply { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float): VectorPathBuilder = apply { path.lineToRelative(dx, dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): VectorPathBuilder =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun close(): VectorPathBuilder = apply { path.close() }
}

/** A solid fill of a packed Color (Compose's SolidColor). */
class SolidFill(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/** The fill type of a vector path (Compose's PathFillType). */
class PathFill(val type: PathFillType)

/** The fill types of vector paths. */
object PathFills {
    @JvmField
    val DEFAULT = PathFill(PathFillType.NonZero)
}
