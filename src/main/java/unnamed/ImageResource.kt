package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A picture given by its drawable resource. */
class ImageResource(@JvmField val resId: Int)

/**
 * [image] on [modifier], scaled as [contentScale] says (the widget's kinds: 0 crop, 1 fit, 2 fill
 * the bounds); it is decoration, so it has no content description.
 */
@Composable
fun ImageResourceImage(image: ImageResource, modifier: Modifier = Modifier, contentScale: Int = 1) {
    val scale = when (contentScale) {
        0 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    Image(painterResource(image.resId), null, modifier, contentScale = scale)
}
