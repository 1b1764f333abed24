/*
 * Turns each drag event into a new value clamped to 0..1 and reports it through onValueChange.
 * When clamping leaves the value unchanged, it instead launches an overscroll push coroutine and
 * reports onValueChangeFinished. Mode 0 adds the float held in the upper 32 bits of the drag
 * amount, and any other mode subtracts the float in the lower 32 bits.
 */
package unnamed

import android.util.Log
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class DragValueUpdater(
    @JvmField val itemsPerSegment: Ref.FloatRef,
    @JvmField val segmentHeight: StateValue,
    @JvmField val onValueChange: Function1<Float, Unit>,
    @JvmField val scrollContainerState: CoroutineScope2,
    @JvmField val onValueChangeFinished: Function1<Float, Unit>,
    @JvmField val currentValue: MutableState<Float>,
    @JvmField val overScrollFriction: ConfigSource,
    @JvmField val mode: Int
) : Function2<PointerInputChange, PathPoint, Unit> {

    override fun invoke(change: PointerInputChange, dragAmount: PathPoint) {
        // Scales the 0..1 value by itemsPerSegment.element; e.g. 0.5 with 200 gives 100, and a
        // mode 0 drag of 40 with segmentHeight 0 gives (40 + 100) / 200 = 0.7.
        val scaledValue = currentValue.value * itemsPerSegment.element

        val newValue = when (mode) {
            0 -> {
                val position = (segmentHeight.value as Number).toFloat() + scaledValue
                ((Float.fromBits((dragAmount.packedValue shr 32).toInt()) + position) / itemsPerSegment.element)
                    .coerceIn(0.0f, 1.0f)
            }
            else -> {
                // With the same 0.5, 200 and 0, and 40 in the lower bits, this gives (100 - 40) /
                // 200 = 0.3.
                val position = (segmentHeight.value as Number).toFloat() + scaledValue -
                        Float.fromBits((dragAmount.packedValue and 0xFFFFFFFFL).toInt())
                val clamped = (position / itemsPerSegment.element).coerceIn(0.0f, 1.0f)

                Log.d("value", "${position - itemsPerSegment.element}")
                clamped
            }
        }

        // Equality means the drag was absorbed by a clamp bound, or moved nothing, so the drag
        // amount goes to the overscroll push instead.
        if (newValue == currentValue.value) {
            CommonUtils2.launchCoroutineWithDefaults(
                scrollContainerState,
                null,
                null,
                OverscrollPushSuspend(segmentHeight, dragAmount, overScrollFriction, null, if (mode == 0) 2 else 3),
                3
            )
            onValueChangeFinished.invoke(currentValue.value)
        } else {
            onValueChange.invoke(newValue)
            // A settle coroutine is launched only while segmentHeight holds a non-zero offset.
            if ((segmentHeight.value as Number).toFloat() != 0.0f) {
                CommonUtils2.launchCoroutineWithDefaults(
                    scrollContainerState,
                    null,
                    null,
                    OverscrollSettleSuspend(segmentHeight, null, if (mode == 0) 1 else 3),
                    3
                )
            }
        }
    }
}
