package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import kotlin.math.min

/**
 * Where a picture of [imageWidth] x [imageHeight] lies when fitted (centred, whole) in a canvas of
 * [canvasWidth] x [canvasHeight]: its scale and its left and top edges in the canvas.
 */
class FittedImage(imageWidth: Int, imageHeight: Int, canvasWidth: Int, canvasHeight: Int) {
    @JvmField val scale: Float = min(canvasWidth / imageWidth.toFloat(), canvasHeight / imageHeight.toFloat())
    @JvmField val left: Float = (canvasWidth - imageWidth * scale) / 2f
    @JvmField val top: Float = (canvasHeight - imageHeight * scale) / 2f

    /** The image pixel under the canvas point [p]. */
    fun toImage(p: Offset): Offset = Offset((p.x - left) / scale, (p.y - top) / scale)
}

/**
 * The erase mask of [strokes] for an image of [size]: one byte a pixel, row by row, 255 where a
 * stroke covers the pixel and 0 elsewhere (the strokes are mapped from their canvas to the image
 * fitted in it). Null when the image has no size or no stroke is given.
 */
fun renderEraseMask(strokes: List<*>, size: ImageSize): EraseMask? {
    val drawn = strokes.filterIsInstance<EraseStroke>()
    if (size.width <= 0 || size.height <= 0 || drawn.isEmpty()) return null
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
    val canvas = android.graphics.Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        alpha = 255
    }
    for (stroke in drawn) {
        if (stroke.points.isEmpty() || stroke.canvasWidth <= 0 || stroke.canvasHeight <= 0) continue
        val fit = FittedImage(size.width, size.height, stroke.canvasWidth, stroke.canvasHeight)
        paint.strokeWidth = stroke.width / fit.scale
        val path = android.graphics.Path()
        val start = fit.toImage(stroke.points[0])
        path.moveTo(start.x, start.y)
        path.lineTo(start.x, start.y)
        for (i in 1 until stroke.points.size) {
            val p = fit.toImage(stroke.points[i])
            path.lineTo(p.x, p.y)
        }
        canvas.drawPath(path, paint)
    }
    // The bitmap's rows may be padded (rowBytes), the mask's are not.
    val rows = ByteArray(bitmap.rowBytes * size.height)
    bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.wrap(rows))
    val bytes = ByteArray(size.width * size.height)
    for (y in 0 until size.height) System.arraycopy(rows, y * bitmap.rowBytes, bytes, y * size.width, size.width)
    bitmap.recycle()
    for (i in bytes.indices) if (bytes[i].toInt() != 0) bytes[i] = 0xFF.toByte()
    return EraseMask(size, bytes)
}
