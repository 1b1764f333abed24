package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The pieces of AppUtils2.DrawScrollableBar, the editor's value bar: a track with a thumb the user
 * drags.
 */

/** Float states. */
object ChannelFactory {
    /** A float state holding [initial] (mutableFloatStateOf). */
    @JvmStatic
    fun F(initial: Float): MutableFloatState = mutableFloatStateOf(initial)
}

/** The bar's measures: [b] is the thumb's diameter in dp. */
class p75(@JvmField val b: Float)

/** The size of the bar's icons. */
typealias d75 = Dp

/**
 * The bar's placement callback (kind 0): keeps the bar's width in pixels in [width], which the
 * drag divides by to turn a move into a change of value.
 */
class i75(@JvmField val width: State<Any?>, @JvmField val value: Float, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        (width as MutableFloatState).floatValue = (coordinates as LayoutCoordinates).size.width.toFloat()
        return Unit
    }
}

/**
 * The bar itself: a track with a mark at [mark] and a thumb of [touchSize] dp at [value] (both
 * from 0 to 1 along the track). Dragging it (while [enabled]) reports the new value to
 * [onValueChange], and the value it ends on to [onValueChangeFinished]; [onDragStarted] and
 * [onDragStopped] bracket the drag.
 */
class k75(
    @JvmField val value: Float,
    @JvmField val measures: p75,
    val iconSize: d75,
    @JvmField val touchSize: Float,
    @JvmField val onDragStarted: () -> Any?,
    @JvmField val width: State<Any?>,
    @JvmField val scope: CoroutineScope2,
    @JvmField val onDragStopped: () -> Any?,
    @JvmField val onValueChangeFinished: (Any?) -> Any?,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val mark: Float,
    @JvmField val enabled: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Bar() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Bar() {
        // The drag reads the bar as last composed, so a new value or callback does not restart it.
        val latest = rememberUpdatedState(this)
        val drag = if (enabled) {
            Modifier.pointerInput(enabled) {
                var current = 0f
                detectHorizontalDragGestures(
                    onDragStart = {
                        current = latest.value.value
                        latest.value.onDragStarted()
                    },
                    onDragEnd = {
                        latest.value.onDragStopped()
                        latest.value.onValueChangeFinished(current)
                    },
                    onDragCancel = { latest.value.onDragStopped() },
                ) { change, amount ->
                    change.consume()
                    val total = (latest.value.width.value as Float).takeIf { it > 0f } ?: size.width.toFloat()
                    current = (current + amount / total).coerceIn(0f, 1f)
                    latest.value.onValueChange(current)
                }
            }
        } else {
            Modifier
        }
        val thumb = measures.b
        Canvas(Modifier.fillMaxWidth().height(touchSize.dp).then(drag)) {
            val y = size.height / 2
            val alpha = if (enabled) 1f else 0.4f
            drawLine(Color.White.copy(alpha = 0.3f * alpha), Offset(0f, y), Offset(size.width, y), 2.dp.toPx())
            drawCircle(Color.White.copy(alpha = 0.6f * alpha), 2.dp.toPx(), Offset(size.width * mark.coerceIn(0f, 1f), y))
            drawCircle(Color.White.copy(alpha = alpha), thumb.dp.toPx() / 2, Offset(size.width * value.coerceIn(0f, 1f), y))
        }
    }
}
