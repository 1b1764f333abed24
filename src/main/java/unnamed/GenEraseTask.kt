package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The erase screen's apply (kind 0): the mask's drawn strokes ([strokes]) are drawn (see MaskRenderLambda) into
 * a bitmap the size of the photo [image] shows, turned into mask bytes by [converter], and
 * [owner] runs the generative erase of that mask; once it is applied the drawn strokes are cleared.
 */
class GenEraseTask(
    @JvmField val owner: EraseViewModel,
    @JvmField val image: SingleImageViewModel,
    @JvmField val strokes: GenEraseStrokeController,
    @JvmField val converter: BitmapToByteArrayConverter,
    @JvmField val maskColor: Int,
    completion: gl1?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val photo = image.imageFrame.value ?: return
                val drawn = strokes.strokes.toList()
                if (drawn.isEmpty()) return
                val width = photo.width
                val height = photo.height
                val paths = drawn.mapNotNull { (it as? Stroke)?.stroke ?: it as? StrokeStyle2 }
                val bytes = withContext(Dispatchers.Default) {
                    val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    MaskRenderLambda(paths, width, mask, ImageSize(width, height), EraseCanvas.brushStyle, null).render()
                    val converted = converter.convert(mask)
                    mask.recycle()
                    converted
                }
                val request: suspend (Any?) -> Any? = { api ->
                    (api as EraseApi).requestErase(EraseMask(ImageSize(width, height), bytes)) {}
                }
                @Suppress("UNCHECKED_CAST")
                owner.startGenErase(request as (Any?, Any?) -> Unit) { strokes.strokes.clear() }
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
