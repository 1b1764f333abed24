package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The names CatalogEffectCollector (the gallery's effect collector) reads: the effects its import
 * gate hands on, the catalog's events, and the gallery view model's members under their names there.
 */

/** An effect the import gate hands on: an import of shared photos, or one the catalog's use case runs. */
interface Effect

/** Photos shared to the app ([payload]): they are imported. */
class AssetImported(@JvmField val payload: List<Uri>) : Effect

/** An effect handed to the catalog's use case. */
class CatalogRequest(@JvmField val effect: Effect)

/** Runs the catalog's effects: each request goes out on [requests]. */
class CatalogUseCase {
    @JvmField
    val requests = MutableSharedFlow<CatalogRequest>(extraBufferCapacity = 16)

    suspend fun run(request: CatalogRequest) = requests.emit(request)
}

/** The request slot the collector clears after each effect. */
class PostedValue {
    @Volatile
    @JvmField
    var value: Any? = null

    fun post(value: Any?) {
        this.value = value
    }
}

/** The gate imports pass: the [effects] waiting and the [request] under way. */
class ImportGate {
    @JvmField
    val request = PostedValue()

    @JvmField
    val effects = MutableSharedFlow<Effect>(extraBufferCapacity = 16)
}

/** Where an import came from, as the analytics name it. */
typealias PaywallSource = ImportSource

/** A gallery photo as the asset list holds it. */
typealias AssetItem = ImageUIEntity

/** The import's progress. */
typealias ImportState = ProgressAction

/** A text of the app's resources. */
typealias StringResourceTokenImpl = StringResource

/** What the catalog's batch actions tell the gallery. */
sealed interface CatalogFeatureEvent

/** A batch action done. */
enum class FeatureEvent : CatalogFeatureEvent { Copied, Pasted, ResetClicked, BatchRotateComplete }

/** How an operation on the assets ended. */
sealed class AssetOperationResult {
    object Success : AssetOperationResult()

    object Failure : AssetOperationResult()
}

/** Photos were added (exported) with [result]. */
class ImportAdded(@JvmField val result: AssetOperationResult) : CatalogFeatureEvent

/** The import's progress becomes [state]. */
class OpenExportPicker(@JvmField val state: ImportState) : CatalogFeatureEvent

/** Goes to [request]'s destination through the gallery's navigation. */
fun CloudSyncViewModel.processRoute(viewModel: ViewModel, request: NavigationRequest) = navigator.navigate(request)

fun CloudSyncViewModel.importUris(uris: List<Uri>, source: PaywallSource) = importImages(uris, source)

/** Clears the selection, closes the dialog with [dismiss], and shows [messageRes] if any. */
suspend fun CloudSyncViewModel.showToast(messageRes: Int?, dismiss: Boolean) = resetSelection(messageRes, dismiss)

/** The copy is done: the copy state goes back to idle. */
fun CloudSyncViewModel.clearClipboard() = setStatus(CopyStatus.IDLE)
