package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls onTap with the position of each tap (kind 0: ComposeAnimationUtils.deviceContent; kind 1: the curve chart). */
class PointerTapHandler(private val onTap: Function1<*, *>, @JvmField val kind: Int) : PointerInputEventHandler {
    /** The curve chart's tap (kind 1, see ChartTap). */
    constructor(
        sizeState: androidx.compose.runtime.MutableState<*>, radius: Float, listener: ChartListener,
        points: androidx.compose.runtime.State<*>, selected: androidx.compose.runtime.MutableIntState,
        pending: androidx.compose.runtime.MutableState<Any?>,
    ) : this(ChartTap(sizeState, radius, listener, points, selected, pending), 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { (onTap as Function1<Any?, Any?>).invoke(it) })
    }
}
