package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Lays out an orbiter's content in its own panel (ComposeLambda4 mode 3): the content is measured
 * within [constraints] (the room the panel may take, as a packed Constraints value), not within the
 * compose view's own, which starts at zero; the layout takes the size of the largest child, and
 * OrbiterPlacer places the children and moves, shapes and shows [host]'s panel.
 */
class PanelMeasurePolicy(@JvmField val constraints: Long, @JvmField val host: ComposePanelHost) : MeasurePolicy2 {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val room = Constraints(this@PanelMeasurePolicy.constraints)
        val placeables = ArrayList<Any?>(measurables.size)
        var width = 0
        var height = 0
        for (measurable in measurables) {
            val placeable = measurable.measure(room)
            placeables.add(placeable)
            width = maxOf(width, placeable.width)
            height = maxOf(height, placeable.height)
        }
        val size = IntSize(width, height).packedValue
        val placer = OrbiterPlacer(placeables, host, size, this@PanelMeasurePolicy.constraints, this)
        return layout(width, height) { placer.invoke(this) }
    }
}
