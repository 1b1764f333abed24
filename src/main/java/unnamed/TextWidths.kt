@file:JvmName("TextWidths")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

/** The width in dp that [text] takes on one line in [style] (measured with a remembered TextMeasurer). */
@Composable
fun measureTextWidth(text: String, style: TextStyle): Float {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return with(density) { measurer.measure(text, style, maxLines = 1).size.width.toDp().value }
}
