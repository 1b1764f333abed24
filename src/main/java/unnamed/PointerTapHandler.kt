/*
 * A pointer-input handler that runs Compose's tap detection and forwards each tap's offset to
 * onTap; the second constructor builds onTap as a ChartTap from the chart's states, with kind 1.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls onTap with the position of each tap (kind 0: ComposeAnimationUtils.deviceContent; kind 1: the curve chart's taps). */
class PointerTapHandler(private val onTap: Function1<*, *>, @JvmField val kind: Int) : PointerInputEventHandler {
    constructor(sizeState: MutableState<*>, radius: Float, listener: ChartListener, points: State<*>, selected: MutableIntState, pending: MutableState<Any?>) :
        this(ChartTap(sizeState, radius, listener, points, selected, pending), 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        // onTap's parameter type is erased, so it is cast to take the Offset as Any?; kind does
        // not change what runs here.
        detectTapGestures(onTap = { (onTap as Function1<Any?, Any?>).invoke(it) })
    }
}
