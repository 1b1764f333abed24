package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas

/*
 * The paint the draw code makes (PaintWrapper, an Android Paint) and the Compose canvas calls that
 * draw with it through the canvas's Android canvas.
 */

/**
 * A new paint: anti-aliased, with bitmap filtering and dithering (Android Paint flags 1 | 2 | 4).
 * Java callers call it as CommonUtils2.createPaint(): it belongs in the CommonUtils2 object once
 * PaintWrapper is off the left-out list.
 */
fun CommonUtils2.createPaint(): PaintWrapper = PaintWrapper(android.graphics.Paint(7))

/** Draws a rectangle with an Android paint. */
fun Canvas.drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper) =
    nativeCanvas.drawRect(left, top, right, bottom, paint.paint)

/** Draws a rounded rectangle with an Android paint. */
fun Canvas.drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintWrapper) =
    nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint)

/** Draws a path with an Android paint. */
fun Canvas.drawPath(path: Path, paint: PaintWrapper) =
    nativeCanvas.drawPath(path.asAndroidPath(), paint.paint)
