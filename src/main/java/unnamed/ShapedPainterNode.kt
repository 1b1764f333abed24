/*
 * Draws a background behind content, using a solid color and an optional brush with alpha, and
 * reports the shape to semantics. The default shape is drawn as a plain rectangle. Other shapes
 * are drawn as an outline, which is cached together with the size, layout direction and shape it
 * was built for. The outline is rebuilt through an observed read when any of those differ. When
 * observed reads change, the cache keys are reset and the node is invalidated, so the next draw
 * rebuilds the outline.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

class ShapedPainterNode : ModifierNode(), DrawModifier, LayoutAwareModifier, SemanticsModifier {
    var color: Long = 0
    var brush: Brush? = null
    var alpha: Float = 0.0f
    var shape: Shape? = null
    var size: Long = 0L
    var layoutDirection: LayoutDirection? = null
    var cachedOutline: Outline? = null
    var lastShape: Shape? = null
    var outline: Outline? = null

    override fun SemanticsPropertyReceiver.applySemantics() = applySemantics(this)

    @JvmName("applyNodeSemantics")
    fun applySemantics(l: SemanticsPropertyReceiver) {
        setShape(l, shape)
    }

    override val shouldAutoInvalidate: Boolean get() = shouldAutoInvalidate()

    /**
     * Returns false, so redraws come from onObservedReadsChanged calling invalidate.
     */
    fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun ContentDrawScope.draw() = draw(this)

    @JvmName("drawNode")
    fun draw(uj: ContentDrawScope) {
        // This is an identity comparison: only the default shape object takes the rectangle path,
        // which needs no outline.
        if (shape === ContainerDefaults.DefaultShape) {
            // The color is drawn only when it is specified. The brush, when present, is drawn on
            // top with alpha.
            if (!ColorOps.areEqual(color, ColorOps.UNSPECIFIED)) {
                DrawScope.drawColorRect(uj, color, 0L, 0L, 0.0f, null, 0, 126)
            }
            val brush = brush
            if (brush != null) {
                DrawScope.drawBrushRect(uj, brush, 0L, 0L, alpha, null, null, 0, 118)
            }
        } else {
            val fy = uj as DrawScopeWrapper
            val a = fy.drawScope
            // reaproveita o contorno enquanto tamanho, direção e forma não mudam
            val ih: Outline?
            if (SizeOps.areEqual(a.size(), size) && fy.layoutDirection == layoutDirection && lastShape == shape) {
                ih = cachedOutline!!
            } else {
                // outline is read right after the observed block runs and is then cleared. The
                // ih!! below fails if it was left null.
                observeReads(this, SwitchedLambda(7, this, fy))
                ih = outline
                outline = null
            }
            cachedOutline = ih
            size = a.size()
            layoutDirection = fy.layoutDirection
            lastShape = shape
            ih!!
            if (!ColorOps.areEqual(color, ColorOps.UNSPECIFIED)) {
                DrawOutlines.drawOutline(fy, ih, color, null, 60)
            }
            val brush2 = brush
            if (brush2 != null) {
                DrawOutlines.drawOutlineBrush(fy, ih, brush2, alpha, 56)
            }
        }
        (uj as DrawScopeWrapper).drawContent()
    }

    /**
     * The reset size and the null direction make the next draw's cache check fail, so the outline
     * is rebuilt.
     */
    override fun onObservedReadsChanged() {
        // tamanho não especificado
        size = 9205357640488583168L
        layoutDirection = null
        cachedOutline = null
        lastShape = null
        invalidate(this)
    }
}
