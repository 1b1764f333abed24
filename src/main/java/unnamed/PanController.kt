package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Where panned content stands, in whole pixels: [moveTo] aims it at a position and [settle] makes
 * that the position it is shown at ([offset]: x in the high 32 bits, y in the low 32, as a packed
 * IntOffset). SuspendTaskRunner kind 27 moves it to a requested offset.
 */
class PanController {
    private var targetX = 0
    private var targetY = 0

    @JvmField
    val offset: MutableState<Long> = mutableStateOf(0L)

    fun moveTo(x: Int, y: Int) {
        targetX = x
        targetY = y
    }

    fun settle() {
        offset.value = (targetX.toLong() shl 32) or (targetY.toLong() and 0xffffffffL)
    }
}

/** How a pan moves; the callers read only [PanDefaults.spec]. */
class PanSpec

/** The pan spec used where none is given. */
object PanDefaults {
    @JvmField
    val spec: PanSpec = PanSpec()
}
