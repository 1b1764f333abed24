/*
 * Runs a pointer-input routine inside an AwaitPointerEventScope, picking it by kind: tracking one
 * pointer, waiting for release, a tap, reporting consumption of every event, scroll zoom, or
 * two-finger pan and zoom. Each call first wraps the scope in PointerInputScopeImpl. captured is
 * cast to the type the chosen routine expects, so a kind must always be built with the matching
 * captured value.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.collections.firstOrNull

// One suspend pointer-input block per kind; captured holds the value that block works on.
class SuspendTaskLambda2(
  val kind: Int,
  val captured: Any?,
) : suspend (AwaitPointerEventScope) -> Any? {

  override suspend fun invoke(pointerScope: AwaitPointerEventScope): Any? {
    val scope = PointerInputScopeImpl(pointerScope)
    return when (kind) {
      0 -> runPointerLoop(scope)
      1 -> runAwaitUp(scope)
      2 -> runTap(scope)
      3 -> runInitialEvents(scope)
      4 -> runZoomFromEvents(scope)
      else -> runTransformEvents(scope)
    }
  }

  /**
   * Follows one pointer from its first press until all pointers lift, keeping its id and position
   * in the captured overscroll object.
   */
  private suspend fun runPointerLoop(scope: PointerInputScopeImpl): Any? {
    val overscroll = captured as OverscrollPointer
    val down = scope.awaitFirstDown()
    overscroll.pointerId = down.id
    overscroll.offset = down.position
    var finished = false
    while (!finished) {
      val event = scope.awaitPointerEvent(PointerEventPass.Main)
      val pressed = event.changes.filter { it.pressed }
      // The pointer already tracked is preferred; if it lifted, tracking moves to the first
      // pointer still pressed.
      val preferred = pressed.firstOrNull { it.id == overscroll.pointerId } ?: pressed.firstOrNull()
      if (preferred != null) {
        overscroll.pointerId = preferred.id
        overscroll.offset = preferred.position
      }
      if (pressed.isEmpty()) {
        // With no pointer pressed, the id is set to -1 and the loop ends.
        overscroll.pointerId = PointerId(-1L)
        finished = true
      }
    }
    return Unit
  }

  private suspend fun runAwaitUp(scope: PointerInputScopeImpl): Any? {
    val pass = captured as PointerEventPass
    return scope.awaitUpOrCancel(pass)
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun runTap(scope: PointerInputScopeImpl): Any? {
    val down = scope.awaitPress()
    down.consume()
    val onTap = captured as (Offset) -> Any?
    onTap(down.position)
    scope.awaitUpOrCancel(PointerEventPass.Main)?.consume()
    return Unit
  }

  /**
   * Never returns on its own; it ends only when its coroutine is cancelled, reporting true for
   * each Initial-pass event that was not consumed.
   */
  private suspend fun runInitialEvents(scope: PointerInputScopeImpl): Any? {
    while (true) {
      val event = scope.awaitPointerEvent(PointerEventPass.Initial)
      (captured as (Boolean) -> Any?).invoke(!isEventConsumed(event))
    }
  }

  private suspend fun runZoomFromEvents(scope: PointerInputScopeImpl): Any? {
    while (true) {
      val event = scope.awaitPointerEvent(PointerEventPass.Main)
      val scrollDelta = event.changes.firstOrNull()?.scrollDelta?.y ?: 0f
      val modifierSet = (event.mimeType and 0x1000) != 0
      // Zoom needs both a nonzero vertical scroll and the 0x1000 bit of mimeType set.
      if (scrollDelta != 0f && modifierSet) {
        val position = event.changes.firstOrNull()?.position ?: Offset.Zero
        // A negative delta zooms in by 1.1 and a positive one out by 0.9, about the first
        // pointer's position with no pan.
        val scale = if (scrollDelta < 0f) 1.1f else 0.9f
        (captured as ZoomState).onTransformGesture(position, Offset.Zero, scale)
      }
    }
  }

  private suspend fun runTransformEvents(scope: PointerInputScopeImpl): Any? {
    scope.awaitFirstDown()
    do {
      val event = scope.awaitPointerEvent(PointerEventPass.Main)
      val changes = event.changes
      // Pan and zoom are computed only while at least two pointers are pressed.
      if (changes.count { it.pressed } >= 2) {
        val currentSize = calculateCentroidSize(event, true)
        val previousSize = calculateCentroidSize(event, false)
        // The ratio of current to previous spread gives the zoom: 200 over 100 gives 2; a zero
        // spread on either side gives 1, so there is no division by zero.
        val zoom = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
        val centroid = calculateCentroid(event, true)
        val pan = if (centroid == Offset.Unspecified) Offset.Zero else centroid - calculateCentroid(event, false)
        val previousCentroid = calculateCentroid(event, false)
        // The callback runs only when the previous centroid is known and something moved; the
        // pressed changes are then consumed so other handlers skip them.
        if (previousCentroid != Offset.Unspecified && (zoom != 1f || pan != Offset.Zero)) {
          val handler = captured as GestureCallbackHolder
          (handler.callback as ZoomState).onTransformGesture(previousCentroid, pan, zoom)
          for (change in changes) {
            if (change.pressed) {
              change.consume()
            }
          }
        }
      }
    } while (changes.any { it.pressed })
    return Unit
  }
}
