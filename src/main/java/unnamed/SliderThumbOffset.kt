package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Where the image slider's thumb (trackWidth dp wide) sits: across the container in proportion to
 * the animated value (0..1), so its centre lies over the inset track.
 */
class SliderThumbOffset(
    private val value: Animatable<Float, AnimationVector1D>,
    private val thumbWidth: Float,
    private val containerWidth: MutableIntState,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val travel = containerWidth.intValue - with(density) { thumbWidth.dp.toPx() }
        return IntOffset((value.value.coerceIn(0f, 1f) * travel.coerceAtLeast(0f)).roundToInt(), 0)
    }
}
