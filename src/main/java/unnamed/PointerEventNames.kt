@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/*
 * Compose's pointer events under the short names the gesture helpers use: the scope that awaits
 * them, the passes, and an event's changes [a] and pressed buttons [d].
 */

/** The scope a pointer-input block awaits events in. */
typealias f59 = AwaitPointerEventScope

/** The pass an event is dispatched in (Initial, Main, Final). */
typealias c27 = PointerEventPass

/** A pointer event. */
typealias b27 = PointerEvent

/** The next pointer event of [pass]. */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** The changes of the event, one a pointer. */
val PointerEvent.a: List<PointerInputChange>
    get() = changes

/** The pressed buttons (MotionEvent's button state bits). */
val PointerEvent.d: Int
    get() = buttons.packedValue
