package unnamed

import androidx.compose.ui.unit.IntRect

/** IntRect members that Java cannot reach by name (they return an inline IntOffset). */
object IntRects {
    /** The rectangle's top-left corner as a packed IntOffset. */
    @JvmStatic
    fun topLeft(rect: IntRect): Long = rect.topLeft.packedValue
}
