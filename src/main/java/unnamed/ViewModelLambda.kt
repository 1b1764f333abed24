package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * A draw lambda over a view model, the mode picking what it draws. Mode 12 draws the landscape
 * dial's three arcs, each filled to its section's value (fog's from the far end, as its handle).
 */
class ViewModelLambda(@JvmField val model: Any?, @JvmField val mode: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            12 -> {
                val viewModel = model as ColorGradingViewModel
                val radius = with(scope) { DialComposables.BG_DRAWABLE_RADIUS.dp.toPx() }
                val stroke = with(scope) { 12.dp.toPx() }
                DialComposables.drawArc(scope, radius, DialSpecs.fog, stroke, abs(viewModel.fogProgress.floatValue - 1f))
                DialComposables.drawArc(scope, radius, DialSpecs.golden, stroke, viewModel.goldenProgress.floatValue)
                DialComposables.drawArc(scope, radius, DialSpecs.green, stroke, viewModel.greenProgress.floatValue)
            }
        }
    }
}
