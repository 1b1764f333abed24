package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Graphics-layer modifiers for the Java screens. */
object GraphicsModifiers {
    /** [modifier] drawn turned by [degrees] clockwise around its centre. */
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
