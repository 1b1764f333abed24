package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.CoroutineScope

/*
 * The Compose node parts the shape highlight (ShapeBorderNode) is made of: a modifier node that
 * draws, the interactions it follows, and the shapes and outlines it paints.
 */

/** The interactions a component reports (press, hover, focus, drag), as a highlight follows them. */
typealias HighlightSource = InteractionSource

/** A node of a modifier chain. */
typealias UiNode = Modifier.Node

/**
 * A modifier node that draws (around) its content: Compose's draw call hands the node its content
 * draw scope as [bindLayer]'s target.
 */
interface DrawNode : DrawModifierNode {
    fun bindLayer(target: DrawTarget)

    override fun ContentDrawScope.draw() {
        bindLayer(this)
    }
}

/** The scope a draw node draws in: its content with drawContent(), on the node's canvas. */
typealias NodeDrawScope = ContentDrawScope

/** The outline of a rectangle, a rounded rectangle, or any path. */
typealias RectOutline = Outline.Rectangle

typealias RoundedOutline = Outline.Rounded

typealias GenericOutline = Outline.Generic

/** The node's coroutine scope: cancelled when the node is detached. */
fun Modifier.Node.coroutineScope(): CoroutineScope = coroutineScope

/** The draw context's size, packed (width's float bits high, height's low). */
fun DrawContext.currentSize(): Long = size()

/** The rounded rectangle as a path, or null when one radius pair serves all four corners. */
val Outline.Rounded.path: Path?
    get() = if (roundRect.isSimple) null else Path().apply { addRoundRect(roundRect) }

/** The top-left corner's radii, packed (x's float bits high, y's low). */
val RoundRect.topLeftRadius: Long
    get() = (topLeftCornerRadius.x.toRawBits().toLong() shl 32) or (topLeftCornerRadius.y.toRawBits().toLong() and 0xffffffffL)

/** The round shapes the highlight tells apart. */
object RoundShapes {
    /** A circle (corners at half the size). */
    @JvmField
    val circle: Shape = CircleShape
}

/** Draw calls with packed colours and offsets. */
object DrawCommands {
    /**
     * drawCircle with a packed colour and centre. A set bit in [mask] leaves that argument at its
     * default: bit 4 the style (Fill); the alpha, colour filter and blend mode keep their defaults.
     */
    @JvmStatic
    fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        val centre = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt()))
        scope.drawCircle(Color(color.toULong()), radius, centre, style = if (mask and 16 != 0 || style == null) Fill else style)
    }
}

/** Reads an Android Paint's colour as a packed Compose colour. */
class PaintColorReader {
    fun colorOf(paint: android.graphics.Paint): Long = ColorUtil.fromArgb(paint.color)

    companion object {
        @JvmField
        val shared = PaintColorReader()
    }
}

/** The canvas restore after a clipped draw, as the highlight node calls it. */
typealias HostComponentHelpers = CanvasRestore
