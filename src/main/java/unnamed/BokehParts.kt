package unnamed

import androidx.annotation.StringRes
import com.galrotra.luminar.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/*
 * The portrait-bokeh tool's parameters and its view model's callbacks and background work. The
 * tool writes three parameters of the engine's bokeh effect: the blur amount and the focus
 * distance (sliders from 0 to 1 over 0..100) and the shape of the out-of-focus highlights (the
 * shape's own engine value, written as it is).
 */

/** The engine's bokeh effect. */
private const val BOKEH_EFFECT = "MIPLBokehEffect"

/** The blur amount, off at 0. */
object BlurAmountParameter {
    @JvmField
    val param = ParameterSpec(BOKEH_EFFECT, "Amount", 0..100)
}

/** How far from the camera the sharp plane lies. */
object FocusDistanceParameter {
    @JvmField
    val param = ParameterSpec(BOKEH_EFFECT, "FocusDistance", 0..100)
}

/** The shape of the blurred highlights, by its engine value ([BokehPattern.value]). */
object LaBlur {
    @JvmField
    val param = ParameterSpec(BOKEH_EFFECT, "Shape", 0..(BokehPattern.entries.size - 1))
}

/** A shape of the blurred highlights as the engine knows it, by its value. */
enum class BokehPattern(val value: Float) {
    CIRCLE(0f),
    HEXAGON(1f),
    HEART(2f),
    STAR(3f),
}

/** A bokeh shape as the tool's pager shows it: the engine's pattern and the shape's title. */
enum class ShapeType(val pattern: BokehPattern, @StringRes val titleRes: Int) {
    CIRCLE(BokehPattern.CIRCLE, R.string.bokeh_shape_circle),
    HEXAGON(BokehPattern.HEXAGON, R.string.bokeh_shape_hexagon),
    HEART(BokehPattern.HEART, R.string.bokeh_shape_heart),
    STAR(BokehPattern.STAR, R.string.bokeh_shape_star);

    /** The engine's pattern, as the undo entries name it. */
    val shape: BokehPattern get() = pattern

    companion object {
        /** The shape a photo without a stored shape gets. */
        @JvmField
        val DEFAULT = CIRCLE

        /** The shape of an engine value; a value of no shape gives null. */
        @JvmStatic
        fun fromValue(value: Float): ShapeType? = entries.firstOrNull { it.pattern.value == value }

        /** The shape of a stored engine value, the default shape for a value of none. */
        @JvmStatic
        fun fromPattern(value: Float): ShapeType = fromValue(value) ?: DEFAULT
    }
}

/** The three settings of the tool, in the order its undo entries switch on them. */
enum class BokehParameter {
    AMOUNT,
    FOCUS_DISTANCE,
    SHAPE;

    companion object {
        /** The blur amount, as the screens and the editor's actions name it. */
        @JvmField
        val BLUR_AMOUNT = AMOUNT
    }
}

/** The settings of the tool as its view model and undo entries name them. */
typealias BlurParameter = BokehParameter

/** Held while a write reads the tool's parameters and writes them, so that a later write reads and lands after it. */
private val bokehWrites = Mutex()

/** The writes started and not yet finished; the state stays busy while any remain. */
private val pendingBokehWrites = AtomicInteger(0)

/** Writes the tool's parameters to the engine, one write at a time, its state busy meanwhile. */
internal suspend fun writeBokehParameters(viewModel: BokehViewModel) {
    pendingBokehWrites.incrementAndGet()
    viewModel.uiState.update { it.copy(busy = true) }
    try {
        bokehWrites.withLock { viewModel.saveParameters() }
    } finally {
        pendingBokehWrites.decrementAndGet()
        viewModel.uiState.update { it.copy(busy = pendingBokehWrites.get() > 0) }
    }
}

/** The stored shape's engine value, or null when the photo has none. */
fun AudioSender.readPattern(): Float? = editor.getParameterValue(LaBlur.param)

/**
 * The setter an animation of the tool hands each step to: [kind] 1 sets the blur amount of
 * [state], the others its focus distance.
 */
class NumberSetter(
    @JvmField val state: PortraitBokehUIState,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            1 -> state.blurAmountValueState.value = value
            else -> state.focusValueState.value = value
        }
        return Unit
    }
}

/** The number the focus slider shows for a value while it moves ([kind] 1): 0.25 gives 25. */
class FocusLambda(
    @JvmField val viewModel: BokehViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? = when (kind) {
        1 -> (value * 100f).roundToInt().toFloat()
        else -> throw IllegalStateException("No bokeh slider mapping of kind $kind")
    }
}

/**
 * After a slider of the tool moved to [value] ([kind] 0 the blur amount, 1 the focus distance):
 * the tool's parameters go to the engine. The setting's saved value stays the one its last history
 * step recorded (ActionCoroutine kind 4, at the release), so that the step starts from it.
 */
class PortraitBokehUIStateLambda(
    @JvmField val viewModel: BokehViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind != 0 && kind != 1) throw IllegalStateException("No bokeh slider task of kind $kind")
        // A focus distance undone or redone animates to its value (setFocusDistance's "apertureValue"): the engine takes it there.
        if (kind == 1) viewModel.pendingJobs["apertureValue"]?.join()
        writeBokehParameters(viewModel)
    }
}

/** A setting let go ([parameter]): ActionCoroutine's kind 4 records its current value as a history step and as its saved value. */
@Suppress("UNUSED_PARAMETER")
fun ModeLambda(viewModel: BokehViewModel, parameter: BokehParameter, completion: Any?) = ActionCoroutine(viewModel, parameter)

/**
 * The tool's shape work of [kind]: 15, after the shape [shape] was chosen, writes the parameters
 * to the engine and records the shape as a history step (updateSavedParameter); 21 moves the pager to [shape] when the stored parameters are
 * put back, without the message a chosen shape shows (the pager clears the flag once it has
 * moved).
 */
class ShapeLambda(
    @JvmField val viewModel: BokehViewModel,
    @JvmField val shape: ShapeType,
    @JvmField val state: PortraitBokehUIState?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {

    constructor(viewModel: BokehViewModel, shape: ShapeType, completion: Any?, kind: Int) :
        this(viewModel, shape, null, completion, kind)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                writeBokehParameters(viewModel)
                viewModel.updateSavedParameter(BokehParameter.SHAPE)
            }
            21 -> {
                if ((state ?: viewModel.state.value).shapeTypeState.value != shape) {
                    viewModel.silentShapeChange = true
                    viewModel.events.emit(shape)
                }
            }
            else -> throw IllegalStateException("No bokeh shape task of kind $kind")
        }
    }
}
