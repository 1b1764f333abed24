@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.lifecycle.ViewModel
import kotlin.math.atan2

/*
 * The viewer's gesture chain (GestureHandler, GestureRotationTracker, SuspendTaskLambda2) under the
 * names it gives Compose's pointer input.
 */

/**
 * The scope a gesture block awaits pointer events in (Compose's AwaitPointerEventScope; the
 * first commit's PointerInputScopeImpl is compose-ui's own and stays out). Its waits are made
 * from outside the restricted scope, as the lowered gesture code makes them.
 */
class PointerInputScopeImpl(@JvmField val scope: AwaitPointerEventScope) {
    val viewConfiguration: ViewConfiguration get() = scope.viewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = onPointerScope(scope) { awaitPointerEvent(pass) }
    suspend fun awaitPointerMode(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
    suspend fun awaitFirstDown(): PointerInputChange = onPointerScope(scope) { awaitFirstDown() }
    /** The first down, even when already consumed. */
    suspend fun awaitPress(): PointerInputChange = DelayHelper.awaitDown(scope, 2)
    suspend fun awaitUpOrCancel(pass: PointerEventPass): PointerInputChange? = onPointerScope(scope) { waitForUpOrCancellation(pass) }
}

/** The spread of [event]'s pressed pointers about their centre, now or before. */
fun calculateCentroidSize(event: PointerEvent, current: Boolean): Float = event.calculateCentroidSize(current)

/** The centre of [event]'s pressed pointers, now or before. */
fun calculateCentroid(event: PointerEvent, current: Boolean): Offset = event.calculateCentroid(current)

/** A press: the first down, even when already consumed. */
object PressGestures {
    suspend fun awaitPress(scope: PointerInputScopeImpl, @Suppress("UNUSED_PARAMETER") mask: Int): PointerInputChange = scope.awaitPress()
}

/** The touch slop. */
fun ViewConfiguration.f(): Float = touchSlop

/** Consumes the change. */
fun PointerInputChange.a() = consume()

/** Whether any change of [event] is consumed. */
fun isEventConsumed(event: PointerEvent): Boolean = event.changes.any { it.isConsumed }

/** The meta state of the keys held with the event (0x1000: Ctrl). */
val PointerEvent.mimeType: Int
    get() = keyboardModifiers.packedValue

/** What the pinch and wheel zooms report to: the viewer. */
typealias ZoomState = ShowOriginalViewModel

/** A zoom by [zoom] around [centroid] with a pan of [pan]. */
fun ShowOriginalViewModel.onTransformGesture(centroid: Offset, pan: Offset, zoom: Float) =
    onTransformGesture(centroid.packedValue, pan.packedValue, zoom)

/** The holder of what a transform gesture reports to (GestureHandler builds it on the viewer, kind 15). */
class SuspendTask2Layer(@JvmField val callback: Any?, @JvmField val kind: Int)

typealias GestureCallbackHolder = SuspendTask2Layer

/** The pointer an overscroll follows (-1 once every pointer is up) and where it is. */
class OverscrollPointer(var pointerId: PointerId = PointerId(-1L), var offset: Offset = Offset.Unspecified)

/** What a rotation tracker reports to: the viewer's model. */
class RotationOwner(@JvmField val model: ViewModel)

/** The marker a suspend call returns when it suspends, for the Java callers. */
object CoroutineStatus {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** A pinch's geometry: the spread and centre of the pressed pointers, now or before, and a vector's angle. */
object PointerGeometry {
    fun spread(event: PointerEvent, current: Boolean): Float = calculateCentroidSize(event, current)
    fun centroid(event: PointerEvent, current: Boolean): Long = calculateCentroid(event, current).packedValue
    /** The angle of the packed vector in degrees. */
    fun angleOf(vector: Long): Float {
        val offset = Offset(vector)
        return Math.toDegrees(atan2(offset.y, offset.x).toDouble()).toFloat()
    }
}

/** The viewer's double tap: fit to screen or 1:1 around the tapped point. */
class ViewerTapCallback(@JvmField val flag: Boolean, @JvmField val viewModel: ShowOriginalViewModel) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = viewModel.resetZoom(offset.packedValue)
}
