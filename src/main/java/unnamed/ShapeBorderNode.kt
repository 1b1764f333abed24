/*
 * Draws a translucent fill in the node's shape on top of its content while the visible state is
 * true. The paint's color is set once at construction to the base color at 0.15 alpha. onAttach
 * starts a coroutine in the node's scope with this node passed in. bindLayer picks how to draw
 * from the shape: a circle is drawn directly, and other shapes go through their outline as a
 * rectangle, a rounded rectangle or a path.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

class ShapeBorderNode(val drawState: HighlightSource, val shape: Shape?) : UiNode(), DrawNode {
    /**
     * Starts false, so only the content is drawn until something sets it to true.
     */
    @JvmField val visible: ParcelableMutableState
    val paint: PaintWrapper

    init {
        visible = MiscHelpers.createState(false)
        paint = CommonUtils2.createPaint()
        paint.setColor(ColorOps.withAlpha(ColorOps.baseColor, 0.15f))
    }

    override fun onAttach() {
        CommonUtils2.launchCoroutineWithDefaults(coroutineScope(), null, null, InterruptibleAwait(13, null, this), 3)
    }

    override fun bindLayer(target: DrawTarget) {
        val drawScope = target as NodeDrawScope
        // Content is drawn first, so the fill lies above it.
        drawScope.drawContent()
        val canvasScope = drawScope.canvasScope
        if (visible.value as Boolean) {
            val shape = this.shape
            // With a null shape only the content is drawn.
            if (shape != null) {
                val isCircle = shape == RoundShapes.circle
                val borderPaint = paint
                if (isCircle) {
                    // A circle is drawn directly, clipped to the node bounds.
                    val radius = SizeOps.minDimension(canvasScope.size()) / 2.0f
                    // Size is packed in one Long, with the width's float bits in the high 32 bits
                    // and the height's in the low 32. For a 200 by 100 area, the radius computed
                    // above is 50.
                    val width = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val height = Float.fromBits((canvasScope.size() and 0xffffffffL).toInt())
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before clipping and restored in the finally block, so
                    // the clip does not outlive this circle even if drawing throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform).clipRect(0.0f, 0.0f, width, height, 1)
                        val nativePaint: Paint = borderPaint.paint
                        DrawCommands.drawCircleDefault(drawScope, PaintColorReader.shared.colorOf(nativePaint), radius, canvasScope.center(), null, 120)
                    } finally {
                        HostComponentHelpers.restoreCanvas(drawContext, previousSize)
                    }
                    return
                }
                val canvas = canvasScope.drawContext.canvas()
                // Non-circle shapes are turned into an outline for the current size and layout
                // direction.
                val outline = shape.createOutline(Size(canvasScope.size()), drawScope.layoutDirection, drawScope)
                if (outline is RectOutline) {
                    val bounds = outline.rect
                    canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, borderPaint)
                    return
                }
                if (outline is RoundedOutline) {
                    val bounds = outline.roundRect
                    val path = outline.path
                    // A rounded outline that carries a path is drawn as that path. Otherwise
                    // drawRoundRect uses only the top-left corner's x and y radius, packed like
                    // the size, for every corner.
                    if (path != null) {
                        canvas.drawPath(path, borderPaint)
                        return
                    }
                    val left = bounds.left
                    val radius = bounds.topLeftRadius
                    canvas.drawRoundRect(
                        left, bounds.top, bounds.right, bounds.bottom,
                        Float.fromBits((radius shr 32).toInt()),
                        Float.fromBits((radius and 0xffffffffL).toInt()),
                        borderPaint
                    )
                    return
                }
                if (outline is GenericOutline) {
                    canvas.drawPath(outline.path, borderPaint)
                    return
                }
                // Any outline type other than the three handled above ends here.
                Errors2.throwNoBranch()
            }
        }
    }
}
