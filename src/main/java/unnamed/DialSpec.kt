package unnamed

import androidx.compose.ui.graphics.Color
import com.galrotra.luminar.R

/** The landscape dial's three sections. */
enum class DialSection { Fog, Golden, Green }

/**
 * One section of the landscape dial: the arc it covers (degrees from +x towards +y, so 90 is straight
 * down and 270 straight up), its label and the colours of its track and of its filled part.
 */
class DialSpec(
    @JvmField val section: DialSection,
    @JvmField val labelRes: Int,
    @JvmField val startAngle: Float,
    @JvmField val sweepAngle: Float,
    @JvmField val trackColors: List<Color>,
    @JvmField val fillColors: List<Color>,
) {
    /** Whether [angle] (in [0, 360)) lies on this section's arc, which may run past 360. */
    fun containsAngle(angle: Double): Boolean = ((angle - startAngle) % 360.0 + 360.0) % 360.0 <= sweepAngle
}

/** The dial's sections: golden hour across the top, foliage to the lower right, fog to the lower left. */
object DialSpecs {
    private val track = listOf(Color(0x33FFFFFF), Color(0x33FFFFFF))

    @JvmField
    val golden = DialSpec(DialSection.Golden, R.string.golden_hour, 220f, 100f, track, listOf(Color(0xFFFFC107), Color(0xFFFF8F00)))

    @JvmField
    val green = DialSpec(DialSection.Green, R.string.foliage_enhancer, 340f, 100f, track, listOf(Color(0xFFC5E1A5), Color(0xFF558B2F)))

    @JvmField
    val fog = DialSpec(DialSection.Fog, R.string.fog, 100f, 100f, track, listOf(Color(0xFFECEFF1), Color(0xFF90A4AE)))
}
