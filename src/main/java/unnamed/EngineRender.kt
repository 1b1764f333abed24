package unnamed

import android.graphics.Bitmap
import com.galrotra.luminar.mipl.NativeLibProvider

/** The image the engine renders, with its edits, from the photo it has open; rendered when asked. */
class EngineRender(@JvmField val engine: NativeLibProvider) {
    /** The full-size render as a bitmap; an ImageEditException when the engine renders nothing. */
    suspend fun render(): Bitmap = engine.generateImageForExport().result?.toBitmap() ?: throw ImageEditException()
}
