package unnamed

import android.graphics.Bitmap

/**
 * Turns a drawn erase mask into the bytes an [EraseMask] carries: one byte per pixel, row by row,
 * the pixel's alpha (0 where nothing was drawn).
 */
class BitmapToByteArrayConverter {
    fun convert(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = ByteArray(pixels.size)
        for (i in pixels.indices) {
            bytes[i] = (pixels[i] ushr 24).toByte()
        }
        return bytes
    }
}
