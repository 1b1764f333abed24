package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads as observeNodeReads
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.shape as semanticsShape

/*
 * Compose's node interfaces and draw calls under the names the shape background (ShapedPainterNode,
 * BorderModifierElement) uses. Colours and sizes travel packed in a Long as Compose packs them.
 */

/** A node that draws (Compose's DrawModifierNode). */
typealias DrawModifier = DrawModifierNode

/** A node told when state it read while drawing changes (Compose's ObserverModifierNode). */
typealias LayoutAwareModifier = ObserverModifierNode

/** A node that adds semantics (Compose's SemanticsModifierNode). */
typealias SemanticsModifier = SemanticsModifierNode

/** The scope a draw node draws its own content through. */
typealias DrawScopeWrapper = ContentDrawScope

/** The shape a container takes when none is given. */
object ContainerDefaults {
    @JvmField
    val DefaultShape = RectangleShape

    /** The least size (dp) of a container box: Compose's minimum touch target. */
    @JvmField
    val DEFAULT_SIZE = 48f
}

/** The node's shape as the semantics shape of its layout. */
fun setShape(receiver: SemanticsPropertyReceiver, shape: androidx.compose.ui.graphics.Shape?) {
    receiver.semanticsShape = shape!!
}

/** Runs [block] and calls the node back when state it read changes. */
fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode =
    node.observeNodeReads(block)

/** Redraws the node. */
fun invalidate(node: DrawModifierNode) = node.invalidateDraw()

/** The packed form of a size (width's float bits high, height's low). */
fun Size.packed(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

private fun unpackedOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun unpackedSize(packed: Long): Size =
    Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/**
 * drawRect in a packed [color]. A set bit in [mask] leaves that argument at its default: bit 1 the
 * top left (the origin), bit 2 the size (the rest of the scope), bit 3 the alpha (1), bit 5 the
 * style (Fill), bit 6 the blend mode.
 */
fun DrawScope.Companion.drawColorRect(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else unpackedOffset(topLeft)
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpackedSize(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 32 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
    )
}

/**
 * drawRect with [brush]. A set bit in [mask] leaves that argument at its default: bit 1 the top
 * left, bit 2 the size, bit 3 the alpha, bit 4 the style, bit 5 the colour filter, bit 6 the blend
 * mode.
 */
fun DrawScope.Companion.drawBrushRect(
    scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle?, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else unpackedOffset(topLeft)
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpackedSize(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
        colorFilter = if (mask and 32 != 0) null else colorFilter,
    )
}

/** drawOutline calls with the defaults left out. */
object DrawOutlines {
    /** [outline] filled with the packed [color]; bit 2 of [mask] leaves the alpha at 1. */
    @JvmStatic
    fun drawOutline(scope: DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long, style: DrawStyle?, mask: Int) =
        scope.drawOutline(outline, Color(color.toULong()), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)

    /** [outline] filled with [brush] at [alpha]. */
    @JvmStatic
    fun drawOutlineBrush(scope: DrawScope, outline: androidx.compose.ui.graphics.Outline, brush: androidx.compose.ui.graphics.Brush, alpha: Float, mask: Int) =
        scope.drawOutline(outline, brush, alpha)
}

/** The background's outline, taken while its reads are observed (kind 7: the shape's outline at the scope's size). */
class SwitchedLambda(
    @JvmField val kind: Int,
    @JvmField val node: ShapedPainterNode,
    @JvmField val scope: ContentDrawScope,
) : () -> Unit {
    override fun invoke() {
        if (kind != 7) throw IllegalStateException("No outline step of kind $kind")
        node.outline = node.shape!!.createOutline(scope.size, scope.layoutDirection, scope)
    }
}

/** The node's semantics changed (its shape). */
fun MiscHelpers.Companion.flushPending(node: SemanticsModifierNode) = node.invalidateSemantics()

/** The node draws anew. */
fun ThumbnailRefresher.refreshPainter(node: DrawModifierNode) = node.invalidateDraw()
