package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jSetupStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What the gallery's opener (ImageLoadingCoroutine) reads off CloudSyncViewModel: the image's
 * files, the engine's setup of it, the traces of the setup, and the step to the editor.
 */

/** An image of the gallery to open: its row [id], its local file [path] and the library ([photos]) that keeps its edits. */
class ImageOpenRequest(@JvmField val id: String, @JvmField val path: String?, @JvmField val photos: ImageStore? = null) {
    constructor(image: ImageUIEntity, viewModel: CloudSyncViewModel) : this(image.id, image.filePath, PhotoLibraryImageStore(viewModel.imageUseCase.repository as ThumbnailRepository, (viewModel.imageUseCase.repository as ThumbnailRepository).nativeLib))
}

/** What the engine opens an image from: its file ([previewPath]) and the folder of its stored edits ([sourcePath], "" while it has none). */
class PreparedImage(@JvmField val previewPath: String, @JvmField val sourcePath: String)

/** The image's file and the folder of its stored edits, as the library has them now. */
suspend fun CatalogImageSource.prepareImage(request: ImageOpenRequest): PreparedImage {
    val path = checkNotNull(request.path) { "The image ${request.id} has no local file" }
    return PreparedImage(path, request.photos?.exportItem(request.id)?.outputPath ?: "")
}

/** Gets the engine ready before an image is opened. */
class ImageHolder(private val repository: ThumbnailRepository) {
    suspend fun prepare() {
        repository.prepareMipl()
    }
}

val CloudSyncViewModel.imageHolder: ImageHolder get() = ImageHolder(imageUseCase.repository as ThumbnailRepository)

/** The gallery's repository (ThumbnailRepository) as the opener waits on its exports. */
val CloudSyncViewModel.featureFlags: ImageUseCase get() = imageUseCase

/** The gallery's repository (ThumbnailRepository) as the opener records the opened image in it. */
val CloudSyncViewModel.accountRepository: ImageUseCase get() = imageUseCase

/** How the engine's setup of an image ended: OK, cancelled or failed (in this order). */
enum class SetupOutcome { OK, CANCELLED, FAILED }

/** The setup's outcome [status] and the image's [hash] (null: the engine reports none). */
class ImageSetupResult(@JvmField val status: SetupOutcome, @JvmField val hash: String?)

/** Opens an image in the engine (NativeLibProvider.setupMipl) with the edits stored in its state folder. */
class ImageSetupRunnerImpl(private val nativeLib: NativeLibProvider) {
    suspend fun runSetup(previewPath: String, sourcePath: String, onFinished: () -> Unit): ImageSetupResult {
        val status = nativeLib.setupMipl(previewPath, sourcePath, onFinished).result
        return ImageSetupResult(if (status == jSetupStatus.OK) SetupOutcome.OK else SetupOutcome.FAILED, null)
    }
}

/** Holds the engine's setup [runner]. */
class SetupRunnerHolder(@JvmField val runner: Any)

val CloudSyncViewModel.syncRepository: SetupRunnerHolder
    get() = SetupRunnerHolder(ImageSetupRunnerImpl((imageUseCase.repository as ThumbnailRepository).nativeLib))

/** A performance trace of one step of opening an image. */
fun CloudSyncViewModel.createTrace(kind: TraceKind): PerformanceTrace = startTrace(kind)

/** The setup's end ([kind] 0): stops the [trace] handed to it. */
class TraceProgressCallback(private val trace: PerformanceTrace, private val kind: Int) : () -> Unit {
    override fun invoke() {
        trace.stop()
    }
}

/** The screen's events when the engine's setup of an image was cancelled or failed. */
object SetupCancelled

object SetupFailed

/** How long opening the image [imageId] took, in ms, in all and by step. */
class ImageOpenMetrics(
    @JvmField val hash: String,
    @JvmField val imageId: String,
    @JvmField val openTime: Long,
    @JvmField val loadingTime: Long,
    @JvmField val syncTime: Long,
)

/** Hands the open's metrics to the screen's events. */
class MetricsSender(private val viewModel: CloudSyncViewModel) {
    fun send(metrics: ImageOpenMetrics) = viewModel.sendUiEvent(metrics)
}

val CloudSyncViewModel.sessionProvider: MetricsSender get() = MetricsSender(this)

/** The image open in the engine ([provider]), as the gallery keeps it once opened. */
class LoadedImageState(@JvmField val provider: NativeLibProvider)

/** The opener's step on the main thread ([kind] 5): the gallery keeps the image now open in the engine. */
class ImageOpenStep(
    private val viewModel: CloudSyncViewModel,
    private val request: ImageOpenRequest,
    continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    fun run() {
        when (kind) {
            5 -> viewModel.navigationHelper.current = LoadedImageState((viewModel.imageUseCase.repository as ThumbnailRepository).nativeLib)
            else -> throw IllegalArgumentException("No image open step of kind $kind")
        }
    }
}

/** A request to go to [destination]. */
class NavigateAction(@JvmField val destination: Destination)

/** The view model's navigation requests. */
class NavigationChannel(private val viewModel: CloudSyncViewModel) {
    fun emit(action: NavigateAction) = viewModel.navigate(viewModel, action.destination)
}

val CloudSyncViewModel.actionChannel: NavigationChannel get() = NavigationChannel(this)

/** The import state's change to [action] (Stop stops it; the others start it); [expected] is not checked. */
fun MutableStateFlow<ProgressAction>.update(expected: ProgressAction?, action: ImportAction) {
    value = if (action == ImportAction.Stop) ProgressAction.Stop else ProgressAction.Start
}
