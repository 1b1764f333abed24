package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The progress of a long task over the screen it blocks. */
object ProgressBar {
    /** A ring filled to [progress] (0 to 1) on a dark rounded square. */
    @JvmStatic
    fun ProgressOverlay(progress: Float, changed: Int, composer: Composer, modifier: Modifier) {
        composeWith(composer, -307183626) {
            val colors = AppTheme.current.colors
            CircularProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = modifier.background(Color(colors.scrim.toULong()), RoundedCornerShape(12.dp))
                    .padding(16.dp).size(40.dp),
                color = Color(colors.accent.toULong()),
                trackColor = Color(colors.divider.toULong()),
            )
        }
    }
}
