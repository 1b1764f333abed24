package unnamed

import android.graphics.Bitmap
import com.galrotra.luminar.mipl.jRect
import com.galrotra.luminar.mipl.jRenderResult
import java.nio.ByteBuffer

/*
 * Conversions between the engine's render and crop types and the app's.
 */

/** The rendered image as a bitmap: the engine's RGBA bytes at its output size. */
fun jRenderResult.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    // ARGB_8888 keeps its pixels as R, G, B, A bytes, the engine's order.
    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rawData))
    return bitmap
}

/** The crop rectangle as the engine takes it. */
fun CropRect.toJRect(): jRect = jRect(left, top, width, height)
