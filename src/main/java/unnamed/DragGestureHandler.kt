/*
 * Turns raw pointer changes into drag callbacks once movement passes the touch slop along the axis
 * that mode selects. Offsets add up in a shared packed LongRef until the direction is decided.
 * From then on, each change is consumed and its own delta goes to onDrag. The three Ref fields are
 * shared with the caller, so lock state lasts across calls and can be reset from outside.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Mode 0 locks onto horizontal drags, any other mode onto vertical drags.
class DragGestureHandler(
    val accumulated: Ref.LongRef,
    val directionLocked: Ref.BooleanRef,
    val touchSlop: Float,
    val consumed: Ref.BooleanRef,
    onStart: Function1<*, *>,
    startChange: PointerChange,
    val onDrag: (PointerChange, PathPoint) -> Unit,
    val mode: Int,
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        val delta = ComposeParcelUtils.computeVisibleOffset(change, false)
        // The running total keeps growing while the direction is undecided, so each event checks
        // the whole movement so far, not just the last step.
        accumulated.element = PathPoint.plus(accumulated.element, delta)

        if (!directionLocked.element) {
            // The packed long holds the x float in its high 32 bits and the y float in its low 32
            // bits.
            val atomicDx = abs(java.lang.Float.intBitsToFloat((accumulated.element shr 32).toInt()))
            val atomicDy = abs(java.lang.Float.intBitsToFloat((accumulated.element and 0xFFFFFFFFL).toInt()))

            if (mode == 0) {
                // With slop 8 in mode 0, a total of (5, 12) returns without locking, while (10, 3)
                // locks horizontally.
                if (atomicDy > touchSlop && atomicDy > atomicDx) return
                if (atomicDx > touchSlop) {
                    directionLocked.element = true
                    consumed.element = true
                    change.consume()
                }
            } else {
                if (atomicDx > touchSlop && atomicDx > atomicDy) return
                if (atomicDy > touchSlop) {
                    directionLocked.element = true
                    consumed.element = true
                    change.consume()
                }
            }
        } else if (consumed.element) {
            onDrag(change, PathPoint(delta))
            change.consume()
        }
    }
}
