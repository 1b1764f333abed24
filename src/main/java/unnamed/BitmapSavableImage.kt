package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.IOException

/**
 * A render (made by [image] when written, such as an engine render's) that [saver] writes: JPEG at [quality]
 * (percent); TIFF (LZW) and HEIF through the saver's BitmapSaveCoroutine.
 */
class BitmapSavableImage(
    @JvmField val image: suspend () -> Bitmap,
    override val format: ImageFormat,
    @JvmField val quality: Int,
    @JvmField val saver: PhotoFileSaver,
) : SavableImage {
    override suspend fun writeTo(file: File, format: ImageFormat) = write(image(), file, format)

    override suspend fun writeResizedTo(file: File, format: ImageFormat, width: Int, height: Int) =
        write(Bitmap.createScaledBitmap(image(), width, height, true), file, format)

    fun write(bitmap: Bitmap, file: File, format: ImageFormat) {
        if (format != ImageFormat.JPEG) {
            // Without metadata the coroutine ends without suspending; a TIFF it could not write answers false.
            val saved = BitmapSaveCoroutine(format, file, bitmap.width, bitmap.height, saver, ImageInput(bitmap, null, quality), null).invokeSuspend(Unit)
            if (saved == false) throw IOException("Could not write the image to $file")
            return
        }
        file.outputStream().use { output ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)) {
                throw IOException("Could not write the image to $file")
            }
        }
    }
}
