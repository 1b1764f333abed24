package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** [modifier] drawn at [percent] % opacity (a portfolio item's dimmed look), clamped to 0..100. */
fun withElevationAlpha(modifier: Modifier, percent: Float): Modifier =
    modifier.alpha(percent.coerceIn(0.0f, 100.0f) / 100.0f)
