package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/**
 * A tap on the image slider: the intensity jumps to where the tap falls on the track (inset by
 * halfWidth dp at each end, kept in 0..1); onValueChange hears it, then onEnd.
 */
class SliderTapHandler(
    @Suppress("unused") private val viewModel: MonochromeViewModel,
    private val onValueChange: Function1<*, *>,
    private val onEnd: Function0<*>,
    private val halfWidth: Float,
    private val width: MutableIntState,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { position ->
            val span = width.intValue
            if (span > 0) {
                val value = ((position.x - halfWidth.dp.toPx()) / span).coerceIn(0f, 1f)
                (onValueChange as Function1<Any?, Any?>).invoke(value)
                onEnd.invoke()
            }
        }
    }
}
