package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The face tool's (SyncViewModel's) parameters, slider callbacks and background work.
 */

/** The face light slider's engine parameter, off at 0. */
object FloatSerializer : ParameterSpec("MIPLFaceEffect", "Light", 0..100)

/** The face slim slider's engine parameter, off at 0. */
object FloatSerializerAlt : ParameterSpec("MIPLFaceEffect", "Slim", 0..100)

/** The face tool's sliders (RetouchMode, as the panel's actions name them). */
enum class RetouchMode {
    LIGHT,
    SLIM,
}

/** The face tool's sliders under the name its view model uses. */
typealias FaceAdjustment = RetouchMode

/** The face detection as the face tool holds it: the last [DetectionState]. */
typealias DetectionStateFlow = StateFlow<Any?>

/** The flow itself, as the face tool reads its value. */
val <T> StateFlow<T>.stateSource: StateFlow<T>
    get() = this

/** The slider feedback as the face tool names it. */
typealias SliderAnimations = AnimationFunction

/**
 * The face tool's slider callbacks as SyncViewModel names them (kinds 0 and 2 set the light slider,
 * 1 and 3 the slim slider, at each step of an animation).
 */
typealias FaceValueSetter = FloatSetterAction

/**
 * The face tool's save after the light ([kind] 0) or slim (1) slider moved to [value]: that value
 * is written to the engine (the slider itself may still be animating towards it).
 */
class FaceValueSaver(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val parameter = when (kind) {
            0 -> FloatSerializer.parameter
            1 -> FloatSerializerAlt.parameter
            else -> throw IllegalStateException("No face save of kind $kind")
        }
        (viewModel.lightStore.source as ParameterStore).updateParameters(listOf(parameter.withValue(value)))
    }
}

/**
 * The face tool's commit of a slider change ([kind] 3): when [value] differs from the value last
 * committed for the [adjustment] slider, the change is reported (labelled with the slider and
 * [source]) and becomes the committed value.
 */
class FaceValueCommit(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val value: Float,
    @JvmField val adjustment: FaceAdjustment,
    @JvmField val source: String,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind != 3) throw IllegalStateException("No face commit of kind $kind")
        val committed = when (adjustment) {
            FaceAdjustment.LIGHT -> viewModel.lightValue
            FaceAdjustment.SLIM -> viewModel.slimValue
        }
        // A slider that an Undo's or a Redo's animation moves is on its way to the committed value, which the engine has.
        if (committed == value || viewModel.pendingJobs.containsKey(listOf("faceLightValue", "faceSlimValue")[adjustment.ordinal])) return
        viewModel.analytics.trackEvent(
            AnalyticsEvent2.Apply,
            label = CollectionsHelper.formatEnumLabel(LoadState2.Face, adjustment) + "-" + source,
        )
        when (adjustment) {
            FaceAdjustment.LIGHT -> viewModel.lightValue = value
            FaceAdjustment.SLIM -> viewModel.slimValue = value
        }
    }
}

/** The face tool's commit task as SyncViewModel builds it: the view model's task with the slider's value, the slider and its source. */
fun ViewModelTask(
    viewModel: SyncViewModel,
    value: Float,
    adjustment: FaceAdjustment,
    source: String,
    completion: Continuation<*>?,
    kind: Int,
): ToolScopeBlock = FaceValueCommit(viewModel, value, adjustment, source, kind)
