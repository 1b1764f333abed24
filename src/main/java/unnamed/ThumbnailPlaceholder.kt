/*
 * Draws a ruler whose tick spacing shrinks geometrically, with a thumb image laid over it. First
 * it searches for a ratio so that 20 ticks starting 40dp apart span 1.3 times the available width.
 * The ruler is then drawn with that ratio. Finally, the thumb is slid horizontally in proportion
 * to value.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

@Composable
fun BoxWithConstraintsScope.ThumbnailPlaceholder(
    value: Float,
    isActive: Boolean,
    color: Color,
) {
    // Pixel width from the BoxWithConstraints scope; for 1000px the ticks must span 1300px.
    val targetLength = constraints.maxWidth * 1.3f
    val tickSpacing = with(LocalDensity.current) { 40.dp.toPx() }

    // Searches for the ratio whose geometric series of 20 tick spacings spans the target length
    var ratio = 0.9
    for (attempt in 1..1000) {
        // With 100px spacing and ratio 0.9 the sum is about 878px, below 1300, so the ratio grows
        // by 1%.
        val sum = (0 until 20).sumOf { ratio.pow(it) * tickSpacing }

        // The loop stops within 0.1px of the target or after 1000 attempts; in either case the
        // last ratio is used.
        if (abs(sum - targetLength) < 0.1) {
            break
        }
        ratio *= if (sum < targetLength) 1.01 else 0.99
    }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clipToBounds()
            .padding(vertical = 3.dp),
    ) {
        drawRulerTicks(value, tickSpacing, ratio, isActive, color)
    }

    val painter = painterResource(R.drawable.thumb)
    // Read during placement, so the thumb moves without recomposing; for 1000px width, a 60px
    // thumb and value 0.5, x is 470, keeping the thumb inside the track from 0 to 1.
    val thumbOffset: Density.() -> IntOffset = remember(value, this, painter) {
        {
            IntOffset(
                ((constraints.maxWidth - painter.intrinsicSize.width) * value).roundToInt(),
                0,
            )
        }
    }

    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .offset(thumbOffset)
            .shadow(8.dp),
    )
}
