package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode

/**
 * A text field's indicator line: a [widthState] wide line along the bottom of the field, clipped to
 * the field's [shape] (the theme's default shape, square at the bottom, when null), drawn in [color]
 * over the content.
 */
class BorderNode(
    @JvmField val widthState: State<DpValue>,
    @JvmField val shape: Shape?,
    @JvmField val color: State<Color>,
) : DelegatingNode(), CompositionLocalConsumerModifierNode

/** The current value of a state (State.value). */
fun <T> State<T>.current(): T = value

/** Draws the content, then the indicator [path] in the [node]'s colour ([kind] is the lowered lambda's id). */
class DrawCallback(
    @JvmField val kind: Int,
    @JvmField val path: Path,
    @JvmField val node: BorderNode,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawPath(path, node.color.value)
    }
}

/** Making paths. */
object PathFactory {
    /** An empty path. */
    @JvmStatic
    fun create(): Path = Path()
}

/** Adding shapes to paths. */
object PathOps {
    @JvmStatic
    fun addRect(path: Path, rect: Rect) {
        path.addRect(rect)
    }
}

/** Adding outlines to paths. */
object Outlines {
    @JvmStatic
    fun addOutline(path: Path, outline: Outline) {
        path.addOutline(outline)
    }
}

/** Shapes with some of their corners replaced. */
object ShapeAdjust {
    /** [shape] with its bottom corners [bottom] (its top corners kept). */
    @JvmStatic
    fun withCorners(shape: CornerBasedShape, bottom: CornerSize): CornerBasedShape =
        shape.copy(bottomStart = bottom, bottomEnd = bottom)
}
