/*
 * Builds a radial gradient brush from fraction-to-colour pairs, taking each colour as a
 * ColorValue, a Color or a packed Long, and unpacking the centre from one Long.
 */
@file:JvmName("RadialGradients")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A radial gradient through stops (fraction to colour) around [center] (packed) with [radius]. */
fun radialGradientOf(stops: Array<*>, center: Long, radius: Float): Brush {
    val colorStops = stops.map { stop ->
        val pair = stop as Pair<*, *>
        // Any other colour value becomes Color.Unspecified rather than failing.
        val color = when (val value = pair.second) {
            is ColorValue -> Color(value.value.toULong())
            is Color -> value
            is Long -> Color(value.toULong())
            else -> Color.Unspecified
        }
        (pair.first as Number).toFloat() to color
    }.toTypedArray()
    // The centre's high 32 bits hold x's float bits and the low 32 bits hold y's.
    return Brush.radialGradient(
        *colorStops,
        center = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt())),
        radius = radius,
    )
}
