package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The face tool's (SyncViewModel's) parameters, slider callbacks and background work.
 */

/** The face light slider's engine parameter, off at 0. */
object FloatSerializer : ParameterSpec("MIPLFaceEffect", "Light", 0..100)

/** The face slim slider's engine parameter, off at 0. */
object FloatSerializerAlt : ParameterSpec("MIPLFaceEffect", "Slim", 0..100)

/** The face tool's sliders. */
enum class FaceAdjustment {
    LIGHT,
    SLIM,
}

/** The face detection as the face tool holds it: the last [DetectionState]. */
typealias DetectionStateFlow = StateFlow<Any?>

/** The flow itself, as the face tool reads its value. */
val <T> StateFlow<T>.stateSource: StateFlow<T>
    get() = this

/** The slider feedback as the face tool names it. */
typealias SliderAnimations = AnimationFunction

/**
 * A callback of the face tool chosen by [kind], setting a slider to each step of its animation: 0
 * and 2 the light slider, 1 and 3 the slim slider.
 */
class FaceValueSetter(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0, 2 -> viewModel.lightState.update(value)
            1, 3 -> viewModel.slimState.update(value)
            else -> throw IllegalStateException("No face callback of kind $kind")
        }
        return Unit
    }
}

/**
 * The face tool's save after the light ([kind] 0) or slim (1) slider moved to [value]: the sliders
 * are written to the engine.
 */
class FaceValueSaver(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind !in 0..1) throw IllegalStateException("No face save of kind $kind")
        viewModel.saveParameters()
    }
}
