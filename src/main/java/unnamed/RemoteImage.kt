package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** An image loaded by coil from an address or a file path (a custom entry's picture). */
object RemoteImage {
    /** The image at [url] in [modifier], with coil's defaults (fitted, no description). */
    @JvmStatic
    @Composable
    fun draw(url: String?, modifier: Modifier = Modifier) {
        AsyncImage(model = url, contentDescription = null, modifier = modifier)
    }
}
