package unnamed

import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.emitAll

/*
 * The values MappingCollector's kinds read and emit, in their plainest forms.
 */

/** A detection as the engine reports it: null while it looks, then whether it found it (kinds 2, 13). */
typealias RawDetection = Boolean?

/** A size of two pixel dimensions, each a [PxDimension] or [Dimensions.Undefined] (kinds 1, 3). */
class Scale2(@JvmField val width: AppUtils4, @JvmField val height: AppUtils4) {
    companion object {
        /** The size of an unspecified size: neither dimension known. */
        @JvmField
        val Unspecified = Scale2(Dimensions.Undefined, Dimensions.Undefined)
    }
}

/** A dimension no constraint or size gives. */
object Dimensions {
    @JvmField
    val Undefined = AppUtils4()
}

/** The packed constraints and their bounded maxima (kind 3). */
val GridMeasureInput.packed: Long get() = value
val GridMeasureInput.hasFirst: Boolean get() = Constraints(value).hasBoundedWidth
val GridMeasureInput.hasSecond: Boolean get() = Constraints(value).hasBoundedHeight
val GridMeasureInput.first: Int get() = Constraints(value).maxWidth
val GridMeasureInput.second: Int get() = Constraints(value).maxHeight

/** A stored value's read that failed with [cause] (kind 5). */
class ErrorResult(@JvmField val cause: Throwable)

/** A stored value's state after its store was closed (kind 5). */
class ErrorState

/** A transition's state while it updates (kind 9). */
class UpdatingTransition

/** A value that may be absent (kind 28); [PresentState] holds one. */
interface OptionalState

class PresentState(@JvmField val value: Any?) : OptionalState

/** Emits every value of [flow] to [downstream] (kind 17). */
suspend fun forwardAll(flow: Flow<Any?>, downstream: FlowCollector<Any?>) = downstream.emitAll(flow)
