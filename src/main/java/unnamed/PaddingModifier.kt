package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw lambda behind a bar ([kind] 7: the erase toolbar's): the bar's area in [color], fading out
 * over its last [fadeDp] dp at the bottom, so the canvas shows through under the bar's edge.
 */
class PaddingModifier(@JvmField val color: Long, @JvmField val fadeDp: Float, @JvmField val kind: Int) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            7 -> with(scope) {
                val solid = Color(color.toULong())
                val fade = fadeDp.dp2px(this).coerceAtMost(size.height)
                val stop = if (size.height > 0f) 1f - fade / size.height else 1f
                drawRect(Brush.verticalGradient(0f to solid, stop to solid, 1f to Color.Transparent))
            }
            else -> throw IllegalStateException("No bar drawing of kind $kind")
        }
    }

    private fun Float.dp2px(scope: DrawScope): Float = this * scope.density
}
