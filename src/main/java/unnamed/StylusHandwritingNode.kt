/*
 * Detects when a stylus or eraser stroke has moved past the touch slop, reading only the first
 * change of each main-pass pointer event. A stylus press stores the down point, and each move
 * compares its distance from that point with the slop. The first move beyond the slop clears the
 * point and calls onSlopExceeded.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.IntSize

/**
 * Watches stylus strokes: once a stylus (or eraser) that went down here has moved further than the
 * touch slop, [onSlopExceeded] is called, once per stroke (StylusHandwritingElement).
 */
class StylusHandwritingNode(var onSlopExceeded: () -> Unit) :
    Modifier.Node(), PointerInputModifierNode, CompositionLocalConsumerModifierNode {

    private var downPosition: Offset? = null

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        if (pass != PointerEventPass.Main) return
        val change = pointerEvent.changes.firstOrNull() ?: return
        val stylus = change.type == PointerType.Stylus || change.type == PointerType.Eraser
        when (pointerEvent.type) {
            // A finger press clears any earlier point, so that stroke's moves never trigger.
            PointerEventType.Press -> downPosition = if (stylus) change.position else null
            PointerEventType.Move -> {
                val start = downPosition ?: return
                val slop = currentValueOf(LocalViewConfiguration).touchSlop
                // Example: with a slop of 8 px and a press at (0,0), a move to (6,6) is about 8.49
                // px away, so the callback fires.
                if ((change.position - start).getDistance() > slop) {
                    downPosition = null
                    onSlopExceeded()
                }
            }
            PointerEventType.Release -> downPosition = null
        }
    }

    override fun onCancelPointerInput() {
        // A cancelled gesture must not trigger later moves.
        downPosition = null
    }
}
