package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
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

/** A rendered erase mask: [width] x [height], one byte a pixel, row by row (see [MaskRenderLambda]). */
class PathData(@JvmField val width: Int, @JvmField val height: Int, @JvmField val bytes: ByteArray)

/**
 * The mask render of [paths] (their coordinates and stroke widths in a picture [width] pixels wide) for an image
 * of [size]: 255 where a path's stroke covers a pixel (its ends and corners round, whatever [drawStyle] says),
 * 0 elsewhere; the mask is also drawn into [bitmap] (ARGB, of [size]) as opaque black over transparency. The
 * strokes are followed along their outlines (Path.approximate), so no canvas is needed. Null when the image has
 * no size or no path is given.
 */
class MaskRenderLambda(
    @JvmField val paths: List<StrokeStyle2>,
    @JvmField val width: Int,
    @JvmField val bitmap: Bitmap,
    @JvmField val size: ImageSize,
    @JvmField val drawStyle: DrawStyle,
    completion: CoroutineContinuation?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = render()

    fun render(): PathData? {
        if (size.width <= 0 || size.height <= 0 || width <= 0 || paths.isEmpty()) return null
        val scale = size.width / width.toFloat()
        val bytes = ByteArray(size.width * size.height)
        for (stroke in paths) {
            val radius = stroke.width * scale / 2f
            val step = max(radius / 2f, 0.5f)
            // Triples of (fraction, x, y) along the path.
            val points = stroke.path.approximate(0.5f)
            var lastX = points[1] * scale
            var lastY = points[2] * scale
            for (i in 0 until points.size / 3) {
                val x = points[i * 3 + 1] * scale
                val y = points[i * 3 + 2] * scale
                val steps = max(1, ceil(hypot(x - lastX, y - lastY) / step).toInt())
                for (k in 0..steps) stamp(bytes, lastX + (x - lastX) * k / steps, lastY + (y - lastY) * k / steps, radius)
                lastX = x
                lastY = y
            }
        }
        bitmap.setPixels(IntArray(bytes.size) { if (bytes[it].toInt() != 0) 0xFF000000.toInt() else 0 }, 0, size.width, 0, 0, size.width, size.height)
        return PathData(size.width, size.height, bytes)
    }

    /** Marks the pixels whose centres lie within [radius] of ([cx], [cy]). */
    private fun stamp(bytes: ByteArray, cx: Float, cy: Float, radius: Float) {
        val r = max(radius, 0.5f)
        for (y in max(0, floor(cy - r).toInt())..min(size.height - 1, ceil(cy + r).toInt())) {
            for (x in max(0, floor(cx - r).toInt())..min(size.width - 1, ceil(cx + r).toInt())) {
                if (hypot(x + 0.5f - cx, y + 0.5f - cy) <= r) bytes[y * size.width + x] = 0xFF.toByte()
            }
        }
    }
}
