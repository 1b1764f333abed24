package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.google.firebase.perf.metrics.Trace
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/*
 * The gallery (the cloud space) screen's state as its view model holds it: the images and the
 * selection, the menu and its dialogs, the messages it shows, the imports it runs, and where it
 * navigates.
 */

/** A screen the gallery navigates to. */
typealias Destination = NavDestination

/** The destinations a view model asks for, as its screen collects them. */
typealias NavigationEvents = SharedFlow<NavDestination>

/** Hands a view model's navigation requests to its screen. */
class NavigationDelegate {
    private val requests = MutableSharedFlow<NavDestination>(extraBufferCapacity = 16)

    /** The destinations asked for, in order. */
    val events: NavigationEvents = requests.asSharedFlow()

    fun navigate(viewModel: ViewModel, destination: Destination) {
        requests.tryEmit(destination)
    }
}

/** A view model that navigates through a [NavigationDelegate]. */
interface NavigationOwner {
    fun navigate(viewModel: ViewModel, destination: Destination)

    val navigationEvents: NavigationEvents
}

/** Whether the gallery is busy loading (its images, or an image it opens) or idle. */
enum class LoadingState {
    Loading,
    Stop,
}

/** A short message the gallery shows once. */
data class CloudMessage(val text: String)

/** A modifier key held while the gallery is tapped (a hardware keyboard's). */
enum class ModifierKey {
    CTRL,
    SHIFT,
}

/** A text of the app's resources, resolved when it is shown. */
data class StringResource @JvmOverloads constructor(
    @StringRes val resId: Int,
    /** The values the text's format takes, in order; none for a plain text. */
    val formatArgs: List<Any?> = emptyList(),
) {
    fun resolve(context: Context): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs.toTypedArray())

    /** The text for [context] (resolve, as the catalog screen calls it). */
    fun asString(context: Context): String = resolve(context)
}

/** A text of the app's resources, as the editor and the tools name it. */
typealias StringResolverCallback = StringResource

/** Resolves texts of the app's resources. */
class StringResolver(val context: Context)

/**
 * An image as the gallery shows it: its id and cloud id (null until uploaded), its file name,
 * the absolute path of the thumbnail shown (the edited one for an edited image), whether it has an
 * edit state, its upload state, whether it is a raw or an HDR image, and the badge shown over it
 * (none so far).
 */
data class GalleryItem(
    @JvmField val id: String,
    @JvmField val cloudId: String?,
    @JvmField val name: String,
    @JvmField val thumbnailPath: String?,
    @JvmField val isEdited: Boolean,
    @JvmField val uploadStatus: UploadState?,
    @JvmField val isRaw: Boolean,
    @JvmField val isHdr: Boolean,
    @JvmField val badge: StringResource? = null,
    /** The image's local file, null while it is only in the cloud. */
    @JvmField val filePath: String? = null,
    /** The image's edits, null when it has none (the catalog toolbar's copy needs them). */
    @JvmField val attachment: EditState? = null,
)

typealias ImageUIEntity = GalleryItem

/** An image of the catalog's queue (its selection), as the toolbar's loop names it. */
typealias QueueItem = GalleryItem

fun ImageInfo.toUIEntity(): ImageUIEntity =
    ImageUIEntity(id, cloudId, fileName, thumbnailPath, editState != null, uploadState, isRaw, isHdr, filePath = localPath, attachment = editState)

/** A group of the gallery menu's entries. */
enum class CloudMenuCategory {
    INFO,
    SYNC,
    OPTIONS,
    SHARE,
    EXPORT,
}

/** An entry of the gallery menu, in the order the view model dispatches them. */
enum class CloudMenuAction(val category: CloudMenuCategory, val needsSelection: Boolean) {
    SYNC(CloudMenuCategory.SYNC, false),
    OPTIONS(CloudMenuCategory.OPTIONS, false),
    SELECTED_IMAGES(CloudMenuCategory.INFO, true),
    MENU(CloudMenuCategory.OPTIONS, false),
    SUBMENU(CloudMenuCategory.OPTIONS, false),
    SHARE(CloudMenuCategory.SHARE, true),
    EXPORT(CloudMenuCategory.EXPORT, true),
}

/** A menu entry and whether it can be chosen now. */
data class CloudMenuItem(val action: CloudMenuAction, val isEnabled: Boolean)

/** Which menu entries the gallery offers. */
data class CloudMenuConfig(val actions: List<CloudMenuAction> = CloudMenuAction.entries) {
    /** The entries; those that act on the selection are enabled only [withSelection]. */
    fun items(withSelection: Boolean): List<CloudMenuItem> =
        actions.map { CloudMenuItem(it, withSelection || !it.needsSelection) }
}

/** The gallery menu: its entries and whether it and its submenu are open. */
class CloudMenuState(
    val config: CloudMenuConfig,
    val isMenuExpanded: MutableState<Boolean>,
    val isSubmenuExpanded: MutableState<Boolean>,
) {
    fun items(withSelection: Boolean): List<CloudMenuItem> = config.items(withSelection)
}

/** A dialog of the gallery. */
interface CloudDialog

/** The cloud's status and storage. */
object CloudInfoDialog : CloudDialog

/** The gallery's options. */
object OptionsDialog : CloudDialog

/** The signed-in account. */
object AccountDialog : CloudDialog

/** What to do with the selected images. */
object ShareDialog : CloudDialog

/** The export of the selected images. */
object ExportDialog : CloudDialog

/** The [count] selected images. */
data class SelectedImagesDialog(val count: Int) : CloudDialog

/**
 * Why the gallery cannot sync now; the gallery shows it as a dialog (BoxContent.StatusInfoDialog)
 * with its title and text.
 */
enum class StatusInfo(@JvmField @StringRes val titleRes: Int, @JvmField @StringRes val textRes: Int) : CloudDialog, CatalogDialogState {
    NO_INTERNET_CONNECTION(R.string.batch_action_offline_title, R.string.batch_action_offline_message),
    SYNC_WITH_CELLULAR_DISABLED(R.string.batch_action_cellular_sync_disabled_title, R.string.batch_action_cellular_sync_disabled_message),
    CLOUD_SYNC_DISABLED(R.string.batch_action_sync_disabled_title, R.string.batch_action_sync_disabled_message),
}

/** The view model's name of [StatusInfo]. */
typealias CloudSyncIssue = StatusInfo

/** The user's plan no longer includes the cloud. */
class CloudExpiredException : Exception("The cloud is not included in the current plan")

/** A sync failure the gallery expects, such as a lost connection; it only stops loading. */
class ExpectedCloudException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A sync failure the gallery does not expect; it is reported. */
class UnexpectedCloudException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/**
 * The gallery screen's state: its title, its images, the selection, the open dialog, whether it
 * is in selection mode, the sync's last message, whether a sync runs, whether the cloud status
 * is open, and the menu. The selection and the selection mode are the catalog's ([selection]):
 * one selection that the catalog shows, deletes and merges.
 */
data class CloudScreenState(
    val title: StringResource,
    val imagesState: MutableState<ImmutableList<ImageUIEntity>>,
    val selection: CatalogSelection,
    val dialogState: MutableState<CloudDialog?>,
    val selectionModeState: MutableState<Boolean>,
    val syncMessage: StringResource?,
    val isSyncing: Boolean,
    val cloudStatusOpenState: MutableState<Boolean>,
    val menuState: CloudMenuState,
) {
    val images: ImmutableList<ImageUIEntity> get() = imagesState.value

    var selectedImages: ImmutableList<ImageUIEntity>
        get() = selection.selectedImages.toImmutableList()
        set(value) {
            selection.selectedImages = value
        }

    val isSelectionMode: Boolean get() = selectionModeState.value
}

/** A measured step of opening an image. */
enum class TraceEvent {
    SMALL_SETUP_IMAGE,
    FULL_SETUP_IMAGE,
}

typealias TraceKind = TraceEvent

/** A Firebase Performance trace of one step. */
class PerformanceTrace(private val trace: Trace) {
    /** The Firebase trace behind this one. */
    val handle: Any get() = trace

    fun start() = trace.start()

    fun stop() = trace.stop()
}

/** Where images were added to the gallery from. */
enum class ImportSource {
    GALLERY,
    CAMERA,
    FILES,
    DRAG_AND_DROP,
    SHARE,
}

/** What the gallery imports. */
interface ImportRequest

/** One image by its content address. */
data class UriImportRequest(val uri: Uri) : ImportRequest

/** The image picker's choice. */
object DefaultImportRequest : ImportRequest

/** An import started from another context (such as a shared image). */
data class ContextImportRequest(val context: Context) : ImportRequest

/** What an import does next. */
enum class ImportAction {
    Start,
    Stop,
    Cancel,
}

/** Where an import is. */
enum class ImportStatus {
    Idle,
    Importing,
    Done,
    Failed,
}

/** The import as the screen shows it: its progress (0 to 1) and whether it runs. */
class ImportUiState(
    val progress: MutableState<Float>,
    val isImporting: MutableState<Boolean>,
)
