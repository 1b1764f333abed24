package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow

/** The editor's canvas (DialogContent.render): the photo of the viewer, fitted below a top padding. */
object EditorCanvas {
    /**
     * The viewer's photo (the original while it is shown, else its frame) fitted in the canvas,
     * whose size becomes the viewer's viewport (frameSize, updateViewport) and goes to [onViewport]
     * ([topPadding] dp at the top are the viewer's padding, under the tool bar). Each of [events]
     * goes to [onEvent] when there is one. [flag] is not read here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(modifier: Modifier?, topPadding: Float, viewer: ShowOriginalViewModel, events: Flow<Any?>, flag: Boolean,
                onViewport: Function1<*, *>, onEvent: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, 1853221063) {
            viewer.padding = with(LocalDensity.current) { topPadding.dp.roundToPx() }
            LaunchedEffect(events, onEvent) {
                events.collect { event -> (onEvent as Function1<Any?, Any?>?)?.invoke(event) }
            }
            val frame = viewer.originalImage.value ?: viewer.imageFrame.value
            Canvas(
                // Holding the photo shows the original, a double tap zooms (PointerInputWrapper); a tap does nothing more;
                // a pinch zooms and a drag pans (GestureHandler).
                (modifier ?: Modifier).fillMaxSize().pointerInput(viewer, PointerInputWrapper({ _: Any? -> }, viewer))
                    .pointerInput(viewer, GestureHandler(false, viewer, 1)).onSizeChanged { size ->
                    viewer.frameSize.value = size
                    viewer.updateViewport(size.packedValue)
                    (onViewport as Function1<Any?, Any?>).invoke(size)
                },
            ) {
                if (frame != null && frame.width > 0 && frame.height > 0) {
                    val fit = FittedImage(frame.width, frame.height, size.width.toInt(), size.height.toInt())
                    drawImage(
                        frame.asImageBitmap(),
                        dstOffset = IntOffset(fit.left.roundToInt(), fit.top.roundToInt()),
                        dstSize = IntSize((frame.width * fit.scale).roundToInt(), (frame.height * fit.scale).roundToInt()),
                    )
                }
            }
        }
    }
}
