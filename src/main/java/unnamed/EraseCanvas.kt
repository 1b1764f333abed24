package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** The erase screen's canvas: the picture, and over it the mask the brush draws. */
object EraseCanvas {
    /**
     * The picture of [maskState] (its frame, fitted in the canvas) under the strokes of
     * [maskHolder], drawn in the accent colour at 70 %. Unless [locked], a drag draws a stroke of the
     * brush of [size] (see brushDiameter), kept in the picture's pixels. In the generative [mode] the stroke joins
     * the mask (a new stroke drops the undone ones) until the erase button sends it; in the classic mode the stroke
     * is erased at once: its mask (one byte a pixel, see PathBitmapRenderer) goes to [onClassicErase] with the
     * image's width and height.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(maskState: ShowOriginalViewModel, size: Float, mode: StyleMode, maskHolder: EraseMaskHolder,
                locked: Boolean, onClassicErase: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        composeWith(composer, -1466398205) {
            val accent = Color(AppTheme.current.colors.accent.toULong()).copy(alpha = 0.7f)
            val diameter = with(LocalDensity.current) { brushDiameter(size).toPx() }
            val current = remember { mutableStateListOf<Offset>() }
            val frame = maskState.imageFrame.value
            val scope = rememberCoroutineScope()
            Canvas(
                // Keyed on whether there is a frame, not on the frame: a new one (an erase landing) keeps a drag going.
                Modifier.fillMaxSize().pointerInput(locked, mode, diameter, frame == null) {
                    if (locked || frame == null) return@pointerInput
                    detectDragGestures(
                        onDragStart = { current.clear(); current.add(it) },
                        onDrag = { change, _ -> current.add(change.position) },
                        onDragEnd = {
                            val frame = maskState.imageFrame.value ?: return@detectDragGestures
                            // The stroke in the picture's pixels, as the erase's mask is drawn from it.
                            val fit = FittedImage(frame.width, frame.height, this.size.width, this.size.height)
                            val path = android.graphics.Path()
                            val points = current.map { fit.toImage(it) }
                            path.moveTo(points[0].x, points[0].y)
                            // A tap is a dot: the path goes back to its own start.
                            for (p in points) path.lineTo(p.x, p.y)
                            val stroke = StrokeStyle2(0L, path, diameter / fit.scale)
                            current.clear()
                            val image = maskState.imageSize
                            if (mode == StyleMode.GEN) {
                                maskHolder.strokes.add(stroke)
                                maskHolder.pendingStrokes.clear()
                            } else if (image.width > 0 && image.height > 0) {
                                val mask = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                                val render = PathBitmapRenderer(path, stroke.width, frame.width, mask, image, brushStyle, { width: Int, height: Int, bytes: ByteArray ->
                                    (onClassicErase as Function3<Any?, Any?, Any?, Any?>).invoke(bytes, width, height)
                                }, null)
                                scope.launch(block = CoroutineBuilders.suspendBlock<Unit>(render))
                            }
                        },
                        onDragCancel = { current.clear() },
                    )
                },
            ) {
                if (frame != null && frame.width > 0 && frame.height > 0) {
                    val fit = FittedImage(frame.width, frame.height, this.size.width.toInt(), this.size.height.toInt())
                    drawImage(
                        frame.asImageBitmap(),
                        dstOffset = IntOffset(fit.left.roundToInt(), fit.top.roundToInt()),
                        dstSize = IntSize((frame.width * fit.scale).roundToInt(), (frame.height * fit.scale).roundToInt()),
                    )
                    withTransform({ translate(fit.left, fit.top); scale(fit.scale, fit.scale, Offset.Zero) }) {
                        for (stroke in maskHolder.strokes) {
                            if (stroke is StrokeStyle2) drawPath(stroke.path.asComposePath(), accent, style = Stroke(stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round))
                        }
                    }
                }
                drawStroke(current, diameter, accent)
            }
        }
    }

    /** The brush's stroke: round at its ends and corners. */
    @JvmField val brushStyle = Stroke(cap = StrokeCap.Round, join = StrokeJoin.Round)

    private fun DrawScope.drawStroke(points: List<Offset>, width: Float, color: Color) {
        if (points.isEmpty()) return
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        // A tap is a dot: the path goes back to its own start.
        path.lineTo(points[0].x, points[0].y)
        for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
        drawPath(path, color, style = Stroke(width, cap = StrokeCap.Round, join = StrokeJoin.Round))
    }
}
