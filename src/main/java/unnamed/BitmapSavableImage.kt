package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.IOException
import org.beyka.tiffbitmapfactory.CompressionScheme
import org.beyka.tiffbitmapfactory.TiffSaver

/**
 * An engine render that [PhotoFileSaver] writes: JPEG at [quality] (percent), or TIFF with LZW
 * compression. The build has no HEIF encoder, so HEIF fails with UnsupportedOperationException.
 */
class BitmapSavableImage(
    @JvmField val image: EngineRender,
    override val format: ImageFormat,
    @JvmField val quality: Int,
) : SavableImage {
    override suspend fun writeTo(file: File, format: ImageFormat) = write(image.render(), file, format)

    override suspend fun writeResizedTo(file: File, format: ImageFormat, width: Int, height: Int) =
        write(Bitmap.createScaledBitmap(image.render(), width, height, true), file, format)

    fun write(bitmap: Bitmap, file: File, format: ImageFormat) {
        when (format) {
            ImageFormat.JPEG -> file.outputStream().use { output ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)) {
                    throw IOException("Could not write the image to $file")
                }
            }
            ImageFormat.TIFF -> {
                val options = TiffSaver.SaveOptions()
                options.compressionScheme = CompressionScheme.LZW
                if (!TiffSaver.saveBitmap(file, bitmap, options)) throw IOException("Could not write the image to $file")
            }
            ImageFormat.HEIF -> throw UnsupportedOperationException("No HEIF encoder for $file")
        }
    }
}
