package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The track behind the face panel's arc slider: a half circle, with the part from the centre to
 * [slider] (-1..1 of the slim slider, or 0..1) drawn over it; [bar] (the light value) thickens the
 * drawn part. Dimmed when not [enabled]; at [atZero] only the track shows.
 */
object ArcBackground {
    @JvmStatic
    fun content(enabled: Boolean, atZero: Boolean, slider: Float, bar: Float, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Track(enabled, atZero, slider, bar) }

    @Composable
    private fun Track(enabled: Boolean, atZero: Boolean, slider: Float, bar: Float) {
        val alpha = if (enabled) 1f else 0.3f
        Canvas(Modifier.fillMaxWidth().height(120.dp)) {
            val stroke = 4.dp.toPx()
            val diameter = minOf(size.width, size.height * 2f) - stroke
            val topLeft = Offset((size.width - diameter) / 2f, stroke / 2f)
            val arcSize = Size(diameter, diameter)
            drawArc(Color.White.copy(alpha = 0.2f * alpha), 180f, 180f, false, topLeft, arcSize, style = Stroke(stroke))
            if (!atZero) {
                val sweep = 90f * slider.coerceIn(-1f, 1f)
                val width = stroke * (1f + bar.coerceIn(0f, 1f))
                drawArc(Color.White.copy(alpha = alpha), 270f, sweep, false, topLeft, arcSize, style = Stroke(width))
            }
        }
    }
}
