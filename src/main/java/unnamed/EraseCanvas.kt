package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** The erase screen's canvas: the picture, and over it the mask the brush draws. */
object EraseCanvas {
    /**
     * The picture of [maskState] (its frame, fitted in the canvas) under the strokes of
     * [maskHolder], drawn in the accent colour at 70 %. Unless [locked], a drag draws a stroke of the
     * brush of [size] (see brushDiameter). In the generative [mode] the stroke joins the mask (a new
     * stroke drops the undone ones) until the erase button sends it; in the classic mode the stroke
     * is erased at once: its mask (one byte a pixel, see renderEraseMask) goes to [onClassicErase]
     * with the image's width and height.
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
            Canvas(
                Modifier.fillMaxSize().pointerInput(locked, mode, diameter) {
                    if (locked) return@pointerInput
                    detectDragGestures(
                        onDragStart = { current.clear(); current.add(it) },
                        onDrag = { change, _ -> current.add(change.position) },
                        onDragEnd = {
                            val stroke = EraseStroke(current.toList(), diameter, this.size.width, this.size.height)
                            current.clear()
                            if (mode == StyleMode.GEN) {
                                maskHolder.strokes.add(stroke)
                                maskHolder.pendingStrokes.clear()
                            } else {
                                val mask = renderEraseMask(listOf(stroke), maskState.imageSize)
                                if (mask != null) {
                                    (onClassicErase as Function3<Any?, Any?, Any?, Any?>)
                                        .invoke(mask.rawData, mask.size.width, mask.size.height)
                                }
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
                }
                for (stroke in maskHolder.strokes) {
                    if (stroke is EraseStroke) drawStroke(stroke.points, stroke.width, accent)
                }
                drawStroke(current, diameter, accent)
            }
        }
    }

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
