package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/** Writes the measured height of a layout (Modifier.onSizeChanged) into [height] (kinds 7, 8 and 10: the erase tools, panel and content heights). */
class SizeObserver(@JvmField val height: MutableIntState, @JvmField val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.intValue = size.height
    }
}
