package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

/*
 * What ActionCoroutine's kinds cast their receiver and argument to, and the calls they make on
 * them.
 */

/** The tools' services, as a tool hands a history step to their history. */
val AdjustmentViewModel.controller: ProcessingScope
    get() = services

/** The edit history, where the tools' steps go. */
val ProcessingScope.queue: EditHistory
    get() = suspendFlow

/** Adds [step] to the history (one that changes nothing is dropped). */
suspend fun EditHistory.submit(step: EditorTool) = apply(step)

// Sliders let go under a slider key, numbered as the history step (AdjustmentItem) numbers them:
// kind 0 the contrast slider, 1 the enhance slider (SettingNode), 8 the vignette, the rest the
// structure slider.

typealias PropertyNode = ContrastSliderViewModel

typealias StyleNode = VignetteViewModel

typealias TargetNode = StructureViewModel

/** The value the enhance or vignette slider's last history step left it at. */
var AmountSliderViewModel.appliedValue: Float
    get() = lastValue
    set(value) {
        lastValue = value
    }

/** The value the contrast slider's last history step left it at. */
var ContrastSliderViewModel.appliedValue: Float
    get() = lastValue
    set(value) {
        lastValue = value
    }

/** The value the structure slider's last history step left it at. */
var StructureViewModel.appliedValue: Float
    get() = lastValue
    set(value) {
        lastValue = value
    }

// Kind 2: a light depth slider let go (PositionNode is ChatViewModel, PositionKind LightDepthSetting).

typealias PositionValue = LightDepthUIState

// Kind 4: a bokeh setting let go (amount, focus distance or shape).

typealias AnchorNode = BokehViewModel

typealias AnchorKind = BlurParameter

typealias AnchorValues = PortraitBokehUIState

typealias AnchorEntry = ShapeType

/** The bokeh tool's state, whose current values the step records. */
val BokehViewModel.anchorState: MutableStateFlow<PortraitBokehUIState>
    get() = state

/** The blur amount. */
fun PortraitBokehUIState.startValue(): Float = blurAmount

/** The focus distance, as a state. */
val PortraitBokehUIState.middleState: g26
    get() = focusDistanceState

/** The shape, as a state. */
val PortraitBokehUIState.endState: g26
    get() = shapeState

/** The engine's pattern of the shape, whose value the step records. */
val ShapeType.target: BokehPattern
    get() = pattern

/** The setting's recorded value becomes [value], as [BokehViewModel.applyModeState]. */
fun BokehViewModel.Companion.applyAnchor(viewModel: BokehViewModel, value: Float, parameter: BlurParameter) =
    BokehViewModel.applyModeState(viewModel, value, parameter)

// Kinds 3, 5 and 7: animated values.

/** The spec a float animates with. */
typealias MotionSpec = AnimationSpec<Float>

/** A value that animates to a target with a spec. */
interface AnimatedNode {
    suspend fun animateTo(target: Float, spec: MotionSpec)
}

/** A layer whose float (its opacity) animates, such as a ripple's state layer. */
interface SwipeNode {
    val animatable: FloatAnimatable
}

/** What holds an animated float as the transition to run. */
interface TransitionNode {
    val animatable: Any
}

// Kind 6: a drag over a slider's track.

/** The density and the packed size (width in the high 32 bits) of the area dragged over. */
interface LayoutMetrics {
    /** [dp] in pixels. */
    fun toPx(dp: Float): Float

    fun packedSize(): Long
}

// Kind 9: an animation run frame by frame while its scope is active.

/** What is told each frame's time, in nanoseconds of play (already divided by the duration scale). */
interface FrameSource {
    fun onFrame(playTimeNanos: Long)
}

object MotionScale {
    /** The animation duration scale of [context]: 1 when it names none. */
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** Hands a frame's time to [source], divided by [scale] (a scale of 0 gives the end at once). */
class FrameCallback(
    @JvmField val source: FrameSource,
    @JvmField val scale: Float,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        source.onFrame(if (scale == 0f) Long.MAX_VALUE else (frameTimeNanos / scale).toLong())
    }
}

object FrameClocks {
    /** The frame clock of [context]. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** Waits for the next frame and hands its time to [callback]. */
suspend fun MonotonicFrameClock.awaitFrame(callback: (Long) -> Unit) {
    withFrameNanos { callback(it) }
}
