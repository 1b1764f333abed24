package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * androidx Brush's companion ([brushes]) as the lowered drawers hold it (GradientBrush.Companion),
 * with its gradients as they call them: colours boxed (ColorOps or Color), and a set bit of the
 * mask leaving that argument at its default, as Compose's default arguments do.
 */
class GradientBrushCompanion(@JvmField val brushes: Brush.Companion) {
    companion object {
        private fun colorOf(value: Any?): Color = when (value) {
            is ColorOps -> Color(value.value.toULong())
            is Color -> value
            is Long -> Color(value.toULong())
            else -> Color.Unspecified
        }

        /**
         * A left-to-right gradient through [colors], evenly spaced, from [startX] to [endX] (bit 1
         * of [mask]: from 0; bit 2: to the right edge); the tile mode is Clamp.
         */
        @JvmStatic
        fun horizontalGradient(companion: GradientBrushCompanion, colors: List<*>, startX: Float, endX: Float, mask: Int): Brush =
            companion.brushes.horizontalGradient(
                colors.map { colorOf(it) },
                if (mask and 2 != 0) 0f else startX,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
            )
    }
}
