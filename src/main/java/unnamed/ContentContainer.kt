package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The placeholder gradient a thumbnail shows until its picture is loaded (top to bottom). */
object GradientDefaults {
    @JvmField val start: Long = Color(0xFF3A3A3C).value.toLong()
    @JvmField val end: Long = Color(0xFF2C2C2E).value.toLong()
}

/** Pictures of the catalog's items. */
object ContentContainer {
    /**
     * [item]'s thumbnail (its thumbnailPath, decoded off the main thread) filling [modifier],
     * cropped; a gradient from [start] to [end] shows behind it while it loads or when it has none.
     */
    @JvmStatic
    fun thumbnail(
        item: GalleryItem, imageLoader: ImageLoaderHolder, modifier: Modifier, start: Long, end: Long,
        composer: Composer, changed: Int,
    ) {
        composeWith(composer, 1482306617) {
            val path = item.thumbnailPath
            val bitmap by produceState<ImageBitmap?>(null, path) {
                value = if (path == null) null else withContext(Dispatchers.IO) {
                    BitmapFactory.decodeFile(path)?.asImageBitmap()
                }
            }
            Box(modifier.background(Brush.verticalGradient(listOf(Color(start.toULong()), Color(end.toULong()))))) {
                bitmap?.let { Image(it, item.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop) }
            }
        }
    }
}
