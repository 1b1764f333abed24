package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

/**
 * The layer block of a spacer edge: clips what is drawn to the layer's bounds. [axis] 0 is the
 * horizontal edge, 1 the vertical one.
 */
class EdgeBlock(@JvmField val axis: Int) : BlockCallback {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shape = RectangleShape
        scope.clip = true
    }
}
