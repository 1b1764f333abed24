package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A full-width bar filled left to right with the gradient of [colors] (one colour fills it
 * plainly, none leaves it empty); dimmed while not [enabled].
 */
fun gradientBar(changed: Int, composer: Composer, modifier: Modifier, colors: List<*>, enabled: Boolean) {
    composeWith(composer, -1486203161) {
        val stops = colors.map { it as Color }
        val filled = when (stops.size) {
            0 -> Modifier
            1 -> Modifier.background(stops[0])
            else -> Modifier.background(Brush.horizontalGradient(stops))
        }
        Box(modifier.fillMaxWidth().height(8.dp).alpha(if (enabled) 1f else 0.38f).then(filled))
    }
}
