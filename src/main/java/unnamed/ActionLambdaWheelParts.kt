@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.DifferentialVelocityTracker
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/*
 * The mouse-wheel scrolling's private parts that ActionLambda kind 8 (a lowered copy of the
 * library's callback run while a wheel scroll animates) reads: its channel of wheel deltas, the
 * deltas waiting in it added up, and its velocity tracker's two axes. The 1.12.1 library keeps
 * them private, so they are reached by reflection, as DispatchLambda2Names does for the scroll.
 */

/** The channel the wheel's deltas arrive in. */
internal val MouseWheelScrollingLogic.g: Any?
    get() {
        val field = MouseWheelScrollingLogic::class.java.getDeclaredField("channel")
        field.isAccessible = true
        return field.get(this)
    }

/** The deltas waiting in [channel] added up into one, or null when none waits. */
internal fun MouseWheelScrollingLogic.sumOrNull(channel: Any?): ly5? {
    val sum = MouseWheelScrollingLogic::class.java.declaredMethods
        .first { it.name == "sumOrNull" && it.parameterTypes.size == 1 }
    sum.isAccessible = true
    val delta = sum.invoke(this, channel) ?: return null
    val type = delta.javaClass
    fun read(prefix: String): Any? =
        type.methods.first { it.name.startsWith(prefix) && it.parameterTypes.isEmpty() }.invoke(delta)
    return ly5(read("getValue") as Long, read("getTimeMillis") as Long, read("getShouldApplyImmediately") as Boolean)
}

/** The tracker the wheel scroll's velocity is worked out from. */
internal val MouseWheelScrollingLogic.e: DifferentialVelocityTracker
    get() = velocityTracker

/** The tracker of the horizontal axis. */
internal val DifferentialVelocityTracker.b: VelocityTracker1D
    get() = axisTracker("xVelocityTracker")

/** The tracker of the vertical axis. */
internal val DifferentialVelocityTracker.c: VelocityTracker1D
    get() = axisTracker("yVelocityTracker")

private fun DifferentialVelocityTracker.axisTracker(name: String): VelocityTracker1D {
    val field = DifferentialVelocityTracker::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this) as VelocityTracker1D
}
