package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource

/** The dial's handle image and its size in dp. */
class DialHandle(@JvmField val image: ImageBitmap, @JvmField val width: Float, @JvmField val height: Float)

object ImageResources {
    /** The drawable [id] as a dial handle, its size in dp at the current density. */
    @JvmStatic
    @Composable
    fun imageResource(id: Int): DialHandle {
        val image = ImageBitmap.imageResource(id)
        val density = LocalDensity.current.density
        return DialHandle(image, image.width / density, image.height / density)
    }
}
