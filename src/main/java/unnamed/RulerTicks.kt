package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.pow

/**
 * Draws the slider's ruler: 20 ticks whose gaps grow by ratio, scrolled left as value goes from
 * 0 to 1 over the part of the ruler that runs past the right edge. Every fifth tick is taller;
 * an inactive ruler is drawn faded.
 */
fun DrawScope.drawRulerTicks(value: Float, tickSpacing: Float, ratio: Double, isActive: Boolean, color: Color) {
    val total = (0 until 20).sumOf { ratio.pow(it) * tickSpacing }.toFloat()
    val shift = (total - size.width).coerceAtLeast(0f) * value
    val tint = if (isActive) color else color.copy(alpha = color.alpha * 0.4f)
    var x = 0f
    for (i in 0..20) {
        val tickHeight = if (i % 5 == 0) size.height else size.height * 0.5f
        val top = (size.height - tickHeight) / 2f
        drawLine(tint, Offset(x - shift, top), Offset(x - shift, top + tickHeight), strokeWidth = density)
        x += (ratio.pow(i) * tickSpacing).toFloat()
    }
}
