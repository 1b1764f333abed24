package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

/**
 * PointLayoutAction's layer block (kind 0 and kind 1 for its two identical modes): turns the
 * placed item by the negated angle (degrees) it sits at on the circle, read when the layer updates.
 */
class NegatedFloatSetter(private val angle: Ref.DoubleRef, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = -angle.element.toFloat()
    }
}
