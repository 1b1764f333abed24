package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The catalog view model's collaborators as its background jobs (CatalogEffectsContinuation) reach
 * them: a use case over its repository, the catalog's store and controller, the workflow that hands
 * the selected images on, the last import folder, and the image facts the HDR merge compares.
 */

/** A use case that only reaches its [repository]. */
class CatalogInteractor<R>(@JvmField val repository: R) {
    /** The image open in the editor (LoadedImageState), once the gallery's opener has set it. */
    @JvmField
    var current: Any? = null
}

/** Brings the catalog in line with the files on the device. */
class CatalogSyncRepository(private val screen: CatalogScreenState) {
    suspend fun sync() = screen.checkItems()
}

/** The catalog's images as they change, for the jobs that follow them. */
class CatalogStoreSource(screen: CatalogScreenState) {
    @JvmField
    val changes: Flow<List<ImageUIEntity>> = screen.uiStateFlow.map { it.items }.distinctUntilChanged()
}

class CatalogStore(@JvmField val source: CatalogStoreSource)

/** Opens the catalog's dialogs and refreshes its images. */
class CatalogController(private val screen: CatalogScreenState) {
    private val requests = MutableSharedFlow<CatalogDialogState?>(extraBufferCapacity = 16)

    /** The dialogs asked for, in order (null closes the open one). */
    @JvmField
    val dialogRequests: SharedFlow<CatalogDialogState?> = requests.asSharedFlow()

    /** Re-reads the images; [force] re-reads them even while a refresh runs. */
    suspend fun refresh(force: Boolean) {
        if (force || !screen.uiStateFlow.value.isRefreshing) screen.checkItems()
    }

    /** Whether an image at [path] must be checked before it opens: a local file may have gone. */
    fun requiresCheck(path: String?): Boolean = path != null && !path.startsWith("content:")
}

/** What the workflow hands on for the selected images. */
class HdrMergeRequest(@JvmField val items: List<ImageUIEntity>)

class PasteEditsRequest(@JvmField val items: List<ImageUIEntity>, @JvmField val targets: List<ImageUIEntity>)

class RevertEditsRequest(@JvmField val items: List<ImageUIEntity>)

class OpenImagesRequest(@JvmField val items: List<ImageUIEntity>)

/** Hands the work on the selected images to the screen's handlers as [events]. */
class CatalogWorkflow {
    /** The job of the prompted cloud action under way, if any. */
    @JvmField
    var activeJob: kotlinx.coroutines.Job? = null

    private val requests = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmField
    val events: SharedFlow<Any> = requests.asSharedFlow()

    fun mergeHdr(items: List<ImageUIEntity>) {
        requests.tryEmit(HdrMergeRequest(items))
    }

    fun execute(items: List<ImageUIEntity>, targets: List<ImageUIEntity>) {
        requests.tryEmit(PasteEditsRequest(items, targets))
    }

    fun submit(items: List<ImageUIEntity>) {
        requests.tryEmit(RevertEditsRequest(items))
    }

    fun open(items: List<ImageUIEntity>) {
        requests.tryEmit(OpenImagesRequest(items))
    }
}

/** Navigation requests of the catalog: each goes to [owner]'s navigation, which the catalog screen follows. */
class CatalogNavigator(private val owner: NavigationOwner, private val viewModel: androidx.lifecycle.ViewModel) {
    fun navigate(request: NavigationRequest) {
        request.destination?.let { owner.navigate(viewModel, it) }
    }
}

/** The folder the last import came from: its uri and the path shown for it. */
class FolderEntry(@JvmField val uriString: String, @JvmField val absolutePath: String)

/** The import folder kept in the settings' store. */
class FolderStore(private val settings: UserSettingsStore) {
    suspend fun lastFolder(): FolderEntry? {
        val preferences = settings.context.settingsDataStore.data.first()
        val uri = preferences[lastFolderUriKey] ?: return null
        return FolderEntry(uri, preferences[lastFolderPathKey] ?: uri)
    }

    private companion object {
        val lastFolderUriKey = stringPreferencesKey("last_import_folder_uri")
        val lastFolderPathKey = stringPreferencesKey("last_import_folder_path")
    }
}

class CatalogPrefs(@JvmField val store: FolderStore)

/** The import folder chosen for the catalog. */
class FolderSelection(@JvmField val folderUri: Uri, @JvmField val folderDisplayName: String)

/** The catalog's import folder and whether it loads. */
data class CatalogFolderState(
    @JvmField val selection: FolderSelection?,
    @JvmField val loading: Boolean,
    /** The gallery's assets, the imports waiting, and the selected ones (CatalogEffectCollector swaps them for reloaded copies). */
    @JvmField val assets: List<AssetItem> = emptyList(),
    @JvmField val queue: List<AssetItem> = emptyList(),
    @JvmField var selectedAssets: Set<AssetItem> = emptySet(),
)

/** Tells the screen to offer the Neo catalog banner. */
object CloudErrorEvent

/** An HDR merge of [items] waiting for its turn (kind 21). */
class PendingAction(@JvmField val kind: Int, @JvmField val viewModel: CatalogViewModel, @JvmField val items: List<ImageUIEntity>) : () -> Unit {
    override fun invoke() {
        viewModel.cloudWorkflow.mergeHdr(items)
    }
}

/** Pasting the edits onto the selected images (kind 9) waiting for its turn. */
class CatalogAction(@JvmField val viewModel: CatalogViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.cloudWorkflow.execute(viewModel.uiStateFlow.value.selectedItems(), emptyList())
    }
}

/** Waits until no dialog covers the list, then runs [action]. */
suspend fun runWhenNoDialog(screen: CatalogScreenState, action: () -> Unit) {
    val dialog = screen.uiStateFlow.value.dialogState
    snapshotFlow { dialog.value }.first { it == null }
    action()
}

/** The image's local file (null while it is only in the cloud). */
val GalleryItem.path: String? get() = filePath

/** Where the image's edits are read from: its local file, null while it is only in the cloud. */
val GalleryItem.source: String? get() = filePath

/** The image's size in pixels, read from its file's header; 0 when there is no readable file. */
val GalleryItem.width: Int get() = bounds().outWidth.coerceAtLeast(0)

val GalleryItem.height: Int get() = bounds().outHeight.coerceAtLeast(0)

private fun GalleryItem.bounds(): BitmapFactory.Options {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    filePath?.let { BitmapFactory.decodeFile(it, options) }
    return options
}

/** The HDR tour was shown. */
suspend fun UserSettingsStore.setShown(shown: Boolean) = setHdrTourCompleted(shown)

/** Whether the reminder waits to be shown. */
suspend fun UserSettingsStore.setPending(pending: Boolean) = setNeedToShowReminder(pending)

/** The Neo catalog banner was seen: it is not offered again. */
suspend fun DispatcherHolder.acknowledge() = settings.setNeoCatalogBannerDismissed(true)
