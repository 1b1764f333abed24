@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/*
 * Compose foundation names that the wheel scroll's callback (ActionLambda kind 8, a lowered copy
 * of the callback the library's mouse-wheel scrolling runs while a scroll animates) uses under
 * short names: the scrolling logic's axis helpers and the one-axis velocity tracker.
 */

/** A scrollable's scrolling logic: its orientation and whether it is reversed. */
internal typealias e08 = ScrollingLogic

/** The part of the packed [offset] along the scrolling axis (ScrollingLogic.toFloat). */
internal fun ScrollingLogic.f(offset: Long): Float = Offset(offset).toFloat()

/** [value] negated when the scrolling runs reversed (ScrollingLogic.reverseIfNeeded). */
internal fun ScrollingLogic.j(value: Float): Float = value.reverseIfNeeded()

/** A velocity tracker of one axis. */
typealias b7a = VelocityTracker1D

/** Adds the axis position [value] at [timeMillis] (VelocityTracker1D.addDataPoint). */
fun VelocityTracker1D.a(timeMillis: Long, value: Float) {
    addDataPoint(timeMillis, value)
}
