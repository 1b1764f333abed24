package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/*
 * A tap gesture's press handler as DelayedInvokeLambda runs it: the press scope, the pointer
 * change that went down, and its position boxed for the handler's generic call.
 */

/** The scope a press handler runs in (Compose's PressGestureScope). */
typealias PressScope = PressGestureScope

/** The pointer change of a press (Compose's PointerInputChange). */
typealias TouchEvent = PointerInputChange

/** The coroutine intrinsics' marker of a suspended call (COROUTINE_SUSPENDED). */
typealias SuspensionMarker = vn1

/** [position] as the object a generic call takes (an Offset boxed). */
@Suppress("FunctionName")
fun BoxedOffset(position: Offset): Any = position
