package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image slider's drag start (kind 4): stops the thumb's bounce where it is and tells the
 * caller a drag began.
 */
class StartTracking(
    private val anchor: Animatable2,
    private val scope: CoroutineScope,
    private val onStart: Function0<*>,
    @JvmField val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        scope.launch { anchor.animatable.stop() }
        onStart.invoke()
    }
}

/**
 * The image slider's drag: the horizontal move sets the intensity across the track's width (kept
 * in 0..1), heard by onMove at each step and by onEnd when the drag ends; the vertical pull moves
 * the thumb (up to 20 px either way) and springs back when the drag ends.
 */
class GestureLoop(
    @Suppress("unused") private val scope: PointerInputScope,
    @Suppress("unused") private val inset: Float,
    private val onMove: Function1<*, *>,
    private val viewModel: MonochromeViewModel,
    private val coroutineScope: CoroutineScope,
    private val onEnd: Function1<*, *>,
    private val width: MutableIntState,
    private val anchor: Animatable2,
) : (PointerInputChange, Offset) -> Unit {
    private var current = Float.NaN
    private var pull = 0f

    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        if (current.isNaN()) current = viewModel.intensityState.floatValue
        val span = width.intValue
        if (span > 0) {
            current = (current + dragAmount.x / span).coerceIn(0f, 1f)
            (onMove as Function1<Any?, Any?>).invoke(current)
        }
        pull += dragAmount.y
        val target = pull
        coroutineScope.launch { bounceBack(target, true, anchor.animatable) }
    }

    /** The drag ended or was cancelled: onEnd hears the last value, the thumb springs back. */
    @Suppress("UNCHECKED_CAST")
    fun end() {
        if (!current.isNaN()) (onEnd as Function1<Any?, Any?>).invoke(current)
        current = Float.NaN
        pull = 0f
        coroutineScope.launch { bounceBack(0f, false, anchor.animatable) }
    }
}
