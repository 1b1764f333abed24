package unnamed

import android.content.Context
import android.net.Uri
import android.os.PowerManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.generationalId
import kotlinx.coroutines.CoroutineScope

/*
 * The names DispatchingAction's kinds work on: a dialog's update (kind 0), a bottom sheet's dismiss
 * (1), the photo source picker (2), sliders let go (4 depth, 6 filter, 15 sharpen), the blur's
 * modes (5 distance, 12 focus), a movable content's insertion (7), a float range's animation (9),
 * the history lists (14) and a work's move to the foreground (the last kind).
 */

/** The action under its short name (the Dialog call's update effect is its kind 0). */
typealias ck = DispatchingAction

/** A state's value, as the kinds read it. */
fun <T> State<T>.value(): T = value

/** A bottom sheet's position (material3's SheetValue). */
typealias SheetPosition = SheetValue

/** The sheet's current position. */
fun SheetState.d(): SheetValue = currentValue

/** Whether the sheet has a partly expanded position. */
fun SheetState.e(): Boolean = hasPartiallyExpandedState

/** Animates [state] (a number) to 0 when it is a writable state; [kind] names the caller's animation. */
class AnimatedSceneLambda(
    @JvmField val state: State<Any?>,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val target = state as? MutableState<Any?> ?: return
        animate((target.value as Number).toFloat(), 0f) { value, _ -> target.value = value }
    }
}

/** The value label's fade of a slider let go. */
typealias LabelLambda = AnimatedSceneLambda

/** Runs [onDismiss] once the sheet's hide has ended. */
class SheetStateCompletion(
    @JvmField val sheetState: SheetState,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) onDismiss()
    }
}

/** The dismissed sheet's follow-up (kind 25) of the history [state] and its [holder]: its callers tell nothing more of it. */
class DismissFollowUp(@JvmField val state: PresetState, @JvmField val holder: EventHolder, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

@Suppress("UNUSED_PARAMETER")
fun ProcessingSuspendLambda(state: PresetState, holder: EventHolder, completion: Any?, kind: Int) = DismissFollowUp(state, holder, kind)

/** The filter's intensity slider, as its release reads it. */
class FilterIntensity(@JvmField val owner: FilterViewModel) {
    fun current(): Float = owner.scaleState.value.scale
}

val FilterViewModel.sliderSource: FilterIntensity get() = FilterIntensity(this)

/** The filter's slider shown closed at its value. */
fun FilterViewModel.refresh() = setScale(sliderSource.current())

/** Stores the intensity [value] the user let the filter's slider go at. */
class FilterInteractionLambda(
    @JvmField val value: Float,
    @JvmField val kind: Int,
    @JvmField val completion: Any?,
    @JvmField val owner: FilterViewModel,
    @JvmField val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.onIntensityChanged(value)
}

/** The change list a movable content is written to, and whether the root group starts implicitly. */
class ChangeListWriter {
    @JvmField var changeList: Any? = null
    @JvmField var implicitRootStart: Boolean = true
}

/** The slot reader a movable content is read from. */
class NodeHolder

/** A movable content to insert: its content, the composition locals and its parameter. */
class EditHolder(
    @JvmField val content: Function3<Any?, Composer, Int, Unit>,
    @JvmField val locals: Any?,
    @JvmField val parameter: Any?,
)

/** The composer as kind 7 inserts a movable content with it: it composes the content with its parameter. */
class MovableContentComposer(@JvmField val composer: Composer) {
    @JvmField val changeListWriter = ChangeListWriter()
    @JvmField var currentReader: NodeHolder? = null
    @JvmField var nodeCountOverrides: IntArray? = null
    @JvmField var nodeCountVirtualOverrides: Any? = null

    @Suppress("UNUSED_PARAMETER")
    fun invokeMovableContent(content: Function3<Any?, Composer, Int, Unit>, locals: Any?, parameter: Any?, force: Boolean) =
        content(parameter, composer, 0)
}

/** A float range's animation spec. */
typealias RangeHolder = AnimationSpec<Float>

/** Whether a range's animation runs. */
class RangeStatus {
    @JvmField val active: MutableState<Any?> = mutableStateOf(false)
}

/** An animated float range: its ends, its animation and whether it is done or must be rerun. */
class FloatRangeState {
    @JvmField var start: Float? = null
    @JvmField var end: Float? = null
    @JvmField var animation: TargetBasedAnimation<Float, AnimationVector1D>? = null
    @JvmField val status = RangeStatus()
    @JvmField var done = false
    @JvmField var dirty = false
}

/** The animation from [start] to [end] (0 for a missing end). */
fun RangeComputation(spec: RangeHolder, converter: TwoWayConverter<Float, AnimationVector1D>, start: Float?, end: Float?, velocity: AnimationVector1D?) =
    TargetBasedAnimation(spec, converter, start ?: 0f, end ?: 0f, velocity)

val FlowKtHelpers.floatConverter: TwoWayConverter<Float, AnimationVector1D> get() = AnimationSpecs.floatConverter

/** The history's current entry and its two lists. */
class HistoryLists(
    @JvmField val current: MutableState<Any?>,
    @JvmField val primaryItems: MutableState<Any?>,
    @JvmField val secondaryItems: MutableState<Any?>,
)

/** The light depth view model, as its depth slider's release names it. */
typealias DepthViewModel = ChatViewModel

typealias DepthSetting = LightDepthSetting

val ChatViewModel.depthSliderState: State<Float> get() = uiState.value.depthSlider

/** Records the slider's [value] for [setting] ([key] names it). */
@Suppress("UNUSED_PARAMETER")
fun ChatViewModel.updateSliderValue(key: String, setting: LightDepthSetting, value: Float) = applyValue(setting, value)

/** The details view model, as its sharpen slider's release names it. */
typealias SharpenViewModel = SliderViewModel

/** The blur's two modes: by the focus point or by distance. */
enum class BlurMode { FOCUS, DISTANCE }

typealias ModeKind = BlurMode

/** The bokeh view model, as its distance mode's tap names it. */
typealias LensBlurViewModel = BokehViewModel

/** Where a photo is taken from: the camera's capture, a document or the media picker. */
class SavedActionHolder(
    @JvmField val captureUri: Uri?,
    @JvmField val cameraLauncher: ActivityResultLauncher<Uri>,
    @JvmField val documentLauncher: ActivityResultLauncher<Array<String>>,
    @JvmField val mediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
)

object ContentTypes {
    /** Images and videos. */
    fun all() = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
}

/** A work's foreground notification (WorkManager's ForegroundInfo). */
typealias ForegroundDetails = ForegroundInfo

typealias WorkLogger = androidx.work.Logger

/** A work that runs (WorkManager's WorkerWrapper). */
typealias WorkRunner = WorkerWrapper

/** The works that run, under [lock]: the enqueued ones, those in the foreground and the wake lock held for them. */
class WorkProcessor(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val enqueuedWork = HashMap<String, WorkRunner>()
    @JvmField val foregroundWork = HashMap<String, WorkRunner>()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        const val TAG = "Processor"
    }
}

/** What moves a work to the foreground: its specs and the processor that runs it. */
class WorkHolder(@JvmField val workSpecDao: WorkSpecDao, @JvmField val processor: WorkProcessor)

object WakeLockHelper {
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck")
}

/** Whether the work has ended (succeeded, failed or was cancelled). */
fun WorkInfo.State.isFinished(): Boolean = isFinished

fun CommonExtensions.generationalId(spec: WorkSpec): WorkGenerationalId = spec.generationalId()

