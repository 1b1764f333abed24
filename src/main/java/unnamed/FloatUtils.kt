package unnamed

import androidx.compose.ui.unit.Dp

/** Dp values as lowered code keeps them, in plain floats. */
object FloatUtils {
    /** Whether two dp values are the same (NaN equals NaN, as Dp's equality has it). */
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = java.lang.Float.compare(a, b) == 0

    /** The dp value as Dp prints it, e.g. "12.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
