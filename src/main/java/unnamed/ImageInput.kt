package unnamed

import android.graphics.Bitmap
import java.io.IOException

/** What BitmapSaveCoroutine saves: the [bitmap], its Exif [metadata] bytes (none when null) and the [quality] (percent). */
class ImageInput(@JvmField val bitmap: Bitmap, @JvmField val metadata: ByteArray?, @JvmField val quality: Int)

/** The file to save to could not be opened. */
class FileOpenException : IOException()

/** The Exif block BitmapSaveCoroutine writes with the image (kind 12): the [metadata] bytes as given. */
class EncodeLambda(@JvmField val bitmap: Bitmap, @JvmField val metadata: ByteArray, completion: gl1?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = metadata
}
