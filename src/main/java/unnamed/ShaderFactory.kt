package unnamed

import android.graphics.Shader
import android.graphics.SweepGradient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Android shaders built from Compose colours, as the draw code's paints take them. */
object ShaderFactory {
    /**
     * A sweep gradient around [center] (x in the high 32 bits, y in the low 32, as float bits) through
     * [colors] (Compose colours) at [stops] (fractions of the full turn, starting at +x).
     */
    @JvmStatic
    fun sweepGradient(center: Long, colors: List<*>, stops: List<*>): Shader = SweepGradient(
        Float.fromBits((center shr 32).toInt()),
        Float.fromBits(center.toInt()),
        IntArray(colors.size) { (colors[it] as Color).toArgb() },
        FloatArray(stops.size) { (stops[it] as Number).toFloat() },
    )
}
