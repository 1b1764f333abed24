package unnamed

import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLibContract
import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/*
 * The light depth tool's (ChatViewModel's) labels, slider setters and background work.
 */

/** The light depth tool's view model under the name its history steps call it by. */
typealias LightDepthViewModel = ChatViewModel

/** The tool's render of its depth map, kept so that only one runs at a time. */
typealias RenderJob = Job

/** What the tool watches for changes of the photo: the engine. */
typealias SuspendTask2Source = NativeLibProvider

/** Texts computed the first time they are read (Kotlin's lazy). */
object LabelFlow {
    @JvmStatic
    fun create(initializer: Function0<*>): LazyValue = Lazies.lazyOf(initializer)
}

/** The dispatcher for computing work, such as building a depth map. */
object ComputeDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}

/** The name of one of the tool's sliders: [kind] 0 depth, 1 distance, 2 amount. */
class LightDepthLabel(
    @JvmField val textResolver: TextResolver,
    @JvmField val kind: Int,
) : Function0<String> {
    override fun invoke(): String = textResolver.getString(
        when (kind) {
            0 -> R.string.depth
            1 -> R.string.light_depth_distance
            else -> R.string.amount
        }
    )
}

/**
 * Sets one slider of [state] to each value an animation hands it: [kind] 0 and 3 the amount, 1
 * and 4 the depth, 2 and 5 the distance (0 to 2 from a slider moved, 3 to 5 from the stored values
 * put back).
 */
class LightDepthSetter(
    @JvmField val state: LightDepthUIState,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0, 3 -> state.amountValueState.value = value
            1, 4 -> state.depthValueState.value = value
            else -> state.distanceValueState.value = value
        }
        return Unit
    }
}

/**
 * Watches the engine's events while the tool is open: when the photo's size changes (a crop), a
 * depth map shown or needed for a non-zero amount is built again for the new photo.
 */
class LightDepthEventsTask(
    @JvmField val source: SuspendTask2Source,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        source.eventsFlow.collect { event ->
            if (event == NativeLibContract.Event.UpdatePhotoSize) {
                val state = viewModel.uiState.value
                if (state.originalPhoto != null || state.amountValue != 0.0f) {
                    viewModel.generateLightDepth()
                }
            }
        }
    }
}

/** Builds the depth map of the photo for the tool ([kind] 0 awaited by the preview, 1 a render job). */
class DepthMapTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.generateLightDepth()
    }
}

/**
 * Shows the depth map ([kind] 1): builds it, unless it is there already, and refreshes the tool
 * once it is.
 */
class DepthPreviewTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (viewModel.uiState.value.originalPhoto != null) {
            ChatViewModel.onDeferredCompleted(viewModel)
            return
        }
        PreviewJobCoroutine(viewModel.launchDepthAsync(), viewModel, kind).invoke(scope)
    }
}

/**
 * Writes the amount [value] to the engine after its slider moved; a light turned on with no depth
 * map and no render running starts building the map.
 */
class AmountUpdateTask(
    @JvmField val state: LightDepthUIState,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        (viewModel.amountUseCase.session as ParameterAccessor)
            .setParameters(listOf(AmountParameter.key.entry(value)))
        val running = viewModel.job
        if (value != 0.0f && state.originalPhoto == null && (running == null || !running.isActive)) {
            viewModel.job = CommonUtils2.launchCoroutineWithDefaults(
                viewModel.viewModelScope, ComputeDispatcher.instance, null, DepthMapTask(viewModel, null, 1), 2
            )
        }
    }
}

/** Writes the depth ([kind] 0) or distance (1) [value] to the engine after its slider moved. */
class ValueUpdateTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val parameter = if (kind == 0) {
            (viewModel.depthSettings.session as ParameterAccessor) to DepthParameter.key
        } else {
            (viewModel.distanceUseCase.session as ParameterAccessor) to DistanceParameter.key
        }
        parameter.first.setParameters(listOf(parameter.second.entry(value)))
    }
}
