/*
 * Describes a modifier whose node, ShapedPainterNode, carries a color, an optional brush, an alpha
 * and a shape. create builds a fresh node from these values, while update copies them onto an
 * existing node and then refreshes its painter. equals and hashCode cover all four values, so
 * Compose calls update only when a new element differs from the previous one.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

internal class BorderModifierElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val alpha: Float,
    private val shape: Shape,
) : ModifierNodeElement<ShapedPainterNode>() {

    /**
     * NoInspectorInfo adds nothing, so the layout inspector lists no properties for this modifier.
     */
    private val inspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo

    override fun create(): ShapedPainterNode = ShapedPainterNode().apply {
        // Color keeps its data in a packed ULong, and toLong keeps the same 64 bits as a signed
        // Long.
        this.color = this@BorderModifierElement.color.value.toLong()
        this.brush = this@BorderModifierElement.brush
        this.alpha = this@BorderModifierElement.alpha
        this.shape = this@BorderModifierElement.shape
        // A new node starts with the unspecified size, in packed form, until a real size is set.
        this.size = Size.Unspecified.packed()
    }

    override fun update(node: ShapedPainterNode) {
        node.color = color.value.toLong()
        node.brush = brush
        node.alpha = alpha
        // Color, brush and alpha are always assigned, but flushPending runs only when the shape
        // really changed; an equal shape leaves the pending work untouched.
        if (node.shape != shape) {
            node.shape = shape
            MiscHelpers.flushPending(node)
        }
        // Runs on every update, whether or not the shape changed.
        ThumbnailRefresher.refreshPainter(node)
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BorderModifierElement ?: return false
        return color == otherModifier.color &&
            brush == otherModifier.brush &&
            alpha == otherModifier.alpha &&
            shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal elements hash alike; a null brush adds 0.
        var result = color.hashCode()
        result = result * 31 + (brush?.hashCode() ?: 0)
        result = result * 31 + alpha.hashCode()
        result = result * 31 + shape.hashCode()
        return result
    }
}
