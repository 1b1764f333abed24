package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas

/*
 * The Compose canvas calls that draw with the paint the draw code makes (PaintWrapper, an Android
 * Paint; CommonUtils2.createPaint makes one) through the canvas's Android canvas.
 */

/** Draws a rectangle with an Android paint. */
fun Canvas.drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper) =
    nativeCanvas.drawRect(left, top, right, bottom, paint.paint)

/** Draws a rounded rectangle with an Android paint. */
fun Canvas.drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintWrapper) =
    nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint)

/** Draws a path with an Android paint. */
fun Canvas.drawPath(path: Path, paint: PaintWrapper) =
    nativeCanvas.drawPath(path.asAndroidPath(), paint.paint)
