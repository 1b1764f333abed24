package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws behind content: kind 0 fills the whole area with [color]. */
class mb5(@JvmField val color: Long, @JvmField val kind: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> scope.drawRect(Color(color.toULong()))
            else -> throw IllegalArgumentException("No drawing of kind $kind")
        }
    }
}
