package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/*
 * The gallery view model's parts: the use cases it is given, the sync manager and the import
 * delegate and coordinator it makes, its selection, and the jobs it launches.
 */

/** A use case of the gallery: the repository it reads and changes. */
open class UseCase(@JvmField val repository: Any?)

typealias ImageUseCase = UseCase
typealias CloudQueryUseCase = UseCase
typealias CloudActionUseCase = UseCase
typealias CloudTaskUseCase = UseCase
typealias TransferUseCase = UseCase
typealias AccountUseCase = UseCase
typealias BackupUseCase = UseCase
typealias CloudStatusUseCase = UseCase
typealias UploadUseCase = UseCase
typealias DownloadUseCase = UseCase
typealias ImageStorageUseCase = UseCase
typealias PreferencesUseCase = UseCase
typealias StorageUseCase = UseCase
typealias ImportUseCase = UseCase
typealias ImportLimitUseCase = UseCase
typealias PremiumStatusUseCase = UseCase

/** The user's settings, as a settings use case reads them. */
class SettingsSource(@JvmField val dataSource: UserSettingsStore)

/** A use case of one of the user's settings. */
class SettingsUseCase(@JvmField val repository: SettingsSource)

typealias SettingFlagUseCase = SettingsUseCase

/** Whether the user's plan is active, as the premium use case reads it. */
class PremiumRepository(@JvmField val premiumFlow: Flow<Any?>)

/** A flow of whether [upstream]'s value is true; [kind] names the value it reads. */
class TransformedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it == true) }
    }
}

/** The sounds a view model plays, as the gallery's base is given them. */
typealias BaseDependencies = SoundManager

/** A screen that preloads no sounds. */
val EmptyState: Collection<SoundEffect> = emptySet()

/** The cloud sync scheduler's events, as the gallery listens to them. */
class CloudEventSource(private val scheduler: CloudSyncScheduler) {
    val events: Flow<Any> get() = scheduler.mutableState
}

/** A view model that runs cloud work and handles its failures in one place. */
interface CloudCoroutineDelegate {
    fun onFailure(e: Throwable)

    /** Launches [block] in [scope]; a failure (other than a cancellation) goes to [onFailure]. */
    fun launchSafely(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(e)
        }
    }

    /** The user's sync ([online] and [allowed] as the caller read them; the sync checks both again). */
    suspend fun performSync(online: Boolean, allowed: Boolean)

    /** The context the sync works in (the upload's work is read from it). */
    val context: Context

    /** The gallery's images on the device: its [LocalImageStore.loader] says when they are read. */
    val localStore: LocalImageStore

    /** Whether the device is online. */
    val connectivity: ConnectivityObserver

    /** Whether the user's switch and plan allow the sync. */
    val syncChecker: SyncChecker

    /** The server's side of the sync. */
    val remoteStore: RemoteStore

    /** Waits for the local images, then with [sync] runs the sync (ShareTaskCoroutine); an explicit continuation. */
    fun refreshStatus(sync: Boolean, continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) {
        kotlinx.coroutines.coroutineScope { ShareTaskCoroutine(this@CloudCoroutineDelegate, sync).refreshStatus(this) }
    }

    companion object {
        /** [performSync] with an explicit continuation, as its frame (TrackingContinuation) resumes it. */
        @JvmStatic
        fun performSync(owner: CloudCoroutineDelegate, online: Boolean, allowed: Boolean, continuation: Continuation<Any?>): Any? =
            (suspend { owner.performSync(online, allowed) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A screen that can be told the export format the user chose. */
interface ExportListener {
    fun onExport(format: ExportFormat)
}

/** A screen that imports images. */
interface ImageImportController {
    fun importFromUri(uri: Uri)

    fun importDefault()

    fun toggleOptionsDialog()

    fun importWithContext(context: Context)

    val importUiState: ImportUiState

    fun updateImportProgress(progress: Float)

    val importStatus: MutableStateFlow<ImportStatus>

    fun onImportAction(action: ImportAction)
}

/**
 * The gallery's cloud sync: whether a sync may run now (the connection, the user's switches and
 * the user's plan) and the sync itself, through the scheduler.
 */
class CloudSyncManager(
    private val scope: CoroutineScope,
    private val settings: DispatcherHolder,
    private val scheduler: CloudSyncScheduler,
) {
    /** Whether cellular data may be used for the sync (it may until switched off). */
    private val cellularEnabled: Flow<Boolean> =
        SettingsDataStore.of(settings.settings.context).data.map { it[settings.settings.useCellularForSyncEnabled] != false }

    val syncAvailability: Flow<SyncAvailability> = combine(
        settings.observeConnectivity(),
        settings.observeCloudEnabled(),
        cellularEnabled,
        settings.observeUserAccess(),
    ) { connection, syncEnabled, cellular, feature ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ConnectivityCheckContinuation(5, continuation as Continuation<Any?>).invoke(connection, syncEnabled, cellular, feature, continuation)
        } as SyncAvailability
    }

    /** Fetches the server's changes and schedules the upload of the local ones. */
    fun requestSync(): Job = scope.launch {
        scheduler.triggerCloudSync()
        scheduler.checkAndUploadPendingItems()
        scheduler.scheduleUpload()
    }

    /** Deletes the image [cloudId] on the server (nothing while the cloud is unavailable). */
    suspend fun deleteImage(cloudId: String) = scheduler.removeItem(cloudId)

    /** The sync ([requestSync]) until it ends; an explicit continuation. */
    fun sync(continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) { requestSync().join() }
}

/** Makes the gallery's sync manager in the view model's scope. */
class CloudSyncManagerFactory(private val settings: DispatcherHolder, private val scheduler: CloudSyncScheduler) {
    fun create(scope: CoroutineScope): CloudSyncManager = CloudSyncManager(scope, settings, scheduler)
}

/** What an import tells the gallery: it started, it moved on, it was cancelled, it ended. */
class ImportCallbacks(
    val onStarted: (() -> Unit)?,
    val onProgress: (() -> Unit)?,
    val onCancelled: (() -> Unit)?,
    val onFinished: (() -> Unit)?,
)

/** The gallery's reaction to its imports ([kind] 2 started, 3 moved on, 4 ended). */
class ImportCallback(private val viewModel: CloudSyncViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.loadingStateFlow.value = LoadingState.Loading
            3 -> Unit
            4 -> viewModel.viewModelScopeLaunch { viewModel.loadGallery() }
            else -> throw AssertionError(kind)
        }
    }
}

/** Keeps the state of the gallery's imports. */
class ImageImportDelegate(private val scope: CoroutineScope, private val callbacks: ImportCallbacks) {
    val importUiState = ImportUiState(mutableStateOf(0f), mutableStateOf(false))

    val importStatus = MutableStateFlow(ImportStatus.Idle)

    fun updateImportProgress(progress: Float) {
        importUiState.progress.value = progress
        callbacks.onProgress?.invoke()
    }

    fun onImportAction(action: ImportAction) {
        when (action) {
            ImportAction.Start -> {
                importUiState.progress.value = 0f
                importUiState.isImporting.value = true
                importStatus.value = ImportStatus.Importing
                callbacks.onStarted?.invoke()
            }
            ImportAction.Stop -> {
                importUiState.isImporting.value = false
                importStatus.value = ImportStatus.Done
                callbacks.onFinished?.invoke()
            }
            ImportAction.Cancel -> {
                importUiState.isImporting.value = false
                importStatus.value = ImportStatus.Idle
                callbacks.onCancelled?.invoke()
            }
        }
    }
}

class ImageImportDelegateFactory {
    fun create(scope: CoroutineScope, callbacks: ImportCallbacks): ImageImportDelegate = ImageImportDelegate(scope, callbacks)
}

/** Ties the gallery's imports to its screen and its sync: a new image is synced once imported. */
class ImageImportCoordinator(
    private val scope: CoroutineScope,
    private val screenState: kotlinx.coroutines.flow.StateFlow<CloudScreenState>,
    private val syncManager: CloudSyncManager,
    private val importDelegate: ImageImportDelegate,
) {
    /** Whether the gallery was in selection mode when the import started. */
    var isSelectionActive: Boolean = false
}

class ImageImportCoordinatorFactory {
    fun create(
        scope: CoroutineScope,
        screenState: kotlinx.coroutines.flow.StateFlow<CloudScreenState>,
        syncManager: CloudSyncManager,
        importDelegate: ImageImportDelegate,
    ): ImageImportCoordinator = ImageImportCoordinator(scope, screenState, syncManager, importDelegate)
}

/**
 * The gallery's selection: the image a SHIFT tap extends the selection from and the range
 * selected so far. [images] gives the gallery's images in their order.
 */
class SelectionController(
    private val images: () -> Any?,
    val onSelected: (ImageUIEntity) -> Any?,
    val onLongPressed: (ImageUIEntity) -> Any?,
    val onUnselected: (ImageUIEntity) -> Any?,
) {
    var anchorIndex: Int? = null

    var selectedRange: IntRange? = null

    /** Selects every image between the anchor and [image], both included. */
    fun selectRangeTo(image: ImageUIEntity) {
        @Suppress("UNCHECKED_CAST")
        val list = images() as List<ImageUIEntity>
        val anchor = anchorIndex ?: return
        val index = list.indexOf(image)
        if (index < 0) {
            return
        }
        val range = if (index >= anchor) anchor..index else index..anchor
        selectedRange = range
        range.forEach { onSelected(list[it]) }
    }
}

/** The gallery view model's image handlers ([kind] 13 selected, 14 long pressed, 15 unselected) are DispatchFunction3's kinds. */
typealias ImageFunctionReference = DispatchFunction3

/** What the gallery view model computes lazily ([kind] 7: its title; 8: its images). */
class CloudScreenAction(private val viewModel: CloudSyncViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> viewModel.screenState.value.title.resolve(viewModel.stringResolver.context)
        8 -> viewModel.screenState.value.images
        else -> throw AssertionError(kind)
    }
}

/** Launches [block] in the view model's scope. */
fun CloudSyncViewModel.viewModelScopeLaunch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/** The gallery's images from the database, newest import first, as the screens (the gallery's and the catalog's) show them. */
suspend fun CloudSyncViewModel.loadGallery() {
    val repository = imageUseCase.repository as ThumbnailRepository
    // Signed out there is no user's database: the gallery stays empty.
    if (repository.settings.instance == null) {
        loadingStateFlow.value = LoadingState.Stop
        return
    }
    val database = repository.resolveDao()
    @Suppress("UNCHECKED_CAST")
    val rows = DatabaseOps.perform(database.imageDao.database, true, false, ImageListQuery(11)) as List<ImageLightEntity>
    val images = rows.mapNotNull { repository.toImageInfo(it)?.toUIEntity() }
    screenState.value.imagesState.value = images.toImmutableList()
    screen.showItems(images)
    loadingStateFlow.value = LoadingState.Stop
}
