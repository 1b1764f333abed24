package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The erase button of the generative mode: renders the strokes of [maskHolder] into a mask of the
 * image of [maskState] (off the main thread, in [scope]; a new press cancels the rendering left in
 * [jobHolder]) and has [viewModel] request the erase with it. When the request is over the strokes
 * it took are cleared. [accentArgb] is the colour the canvas draws the mask in (a theme change makes a
 * new runner).
 */
class EraseRunner(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: EraseViewModel,
    @JvmField val maskState: ShowOriginalViewModel,
    @JvmField val maskHolder: EraseMaskHolder,
    @JvmField val jobHolder: JobHolder,
    @JvmField val accentArgb: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val strokes = maskHolder.strokes.toList()
        jobHolder.job?.cancel()
        jobHolder.job = scope.launch {
            val frame = maskState.imageFrame.value ?: return@launch
            val size = maskState.imageSize
            if (size.width <= 0 || size.height <= 0) return@launch
            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            val drawn = withContext(Dispatchers.Default) {
                MaskRenderLambda(strokes.filterIsInstance<StrokeStyle2>(), frame.width, bitmap, size, EraseCanvas.brushStyle, null).render()
            } ?: return@launch
            val mask = EraseMask(ImageSize(drawn.width, drawn.height), drawn.bytes)
            val request: suspend (Any?) -> Any? = { api -> (api as EraseApi).requestErase(mask) {} }
            viewModel.startGenErase(request as (Any?, Any?) -> Unit) {
                maskHolder.strokes.removeAll(strokes)
                maskHolder.pendingStrokes.clear()
            }
        }
    }
}
