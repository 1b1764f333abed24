package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/*
 * The jobs the gallery view model launches: loading its images, following the sync's and the
 * imports' events, the sync from the menu, importing and opening images, and its dialogs.
 */

/**
 * The gallery's own jobs: 1 loads its images, 2 syncs whenever auto sync is on and a sync may
 * run, 3 reloads the images after each fetch of the server's changes, 4 reloads them after each
 * import, 7 stops the running upload, 8 uploads now, 19 syncs now (the menu's sync).
 */
class CloudSyncJob(
    private val viewModel: CloudSyncViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            1 -> vm.loadGallery()
            2 -> vm.isAutoSyncEnabled.collect { enabled ->
                if (enabled) {
                    vm.runIfSyncAvailable { vm.cloudSyncManager.requestSync() }
                }
            }
            3 -> vm.syncEventSource.events.collect { event ->
                if (event == SyncEvent.Finished) {
                    vm.screenStateFlow.update { it.copy(isSyncing = false) }
                    vm.loadGallery()
                }
            }
            4 -> vm.importStatus.collect { status ->
                if (status == ImportStatus.Done) {
                    vm.loadGallery()
                    vm.syncImported()
                }
            }
            7 -> WorkManager.getInstance(vm.appContext).cancelUniqueWork("upload-worker")
            8 -> {
                vm.processingFlow.value = true
                try {
                    vm.cloudSyncManager.requestSync().join()
                } finally {
                    vm.processingFlow.value = false
                }
            }
            19 -> {
                vm.screenStateFlow.update { it.copy(isSyncing = true) }
                vm.runIfSyncAvailable { vm.cloudSyncManager.requestSync() }
            }
            else -> throw AssertionError(kind)
        }
    }
}

/** Passes the cloud's events ([kind] 27) on to the gallery's event flow. */
class CloudEventJob(
    private val source: CloudEventSource,
    private val viewModel: CloudSyncViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.events.collect { viewModel.eventFlow.emit(it) }
    }
}

/**
 * Opens an image in the editor: a gallery image ([kind] 0) or a picked one that is imported
 * first ([kind] 1). [startTime] is when the user asked for it.
 */
class ImageOpenJob(
    private val viewModel: CloudSyncViewModel,
    private val target: Any,
    private val startTime: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        try {
            val image = if (kind == 1) {
                vm.loadGallery()
                val known = vm.screenState.value.images.mapTo(HashSet()) { it.id }
                withContext(Dispatchers.IO) { vm.importUris(listOf(target as Uri)) }
                vm.loadGallery()
                // The image that the import added (import dates are in seconds: an import of the same second may list first).
                vm.screenState.value.images.firstOrNull { it.id !in known } ?: return
            } else {
                target as ImageUIEntity
            }
            // The opener sets the image up in the engine and goes to the editor.
            ImageLoadingCoroutine(vm, ImageOpenRequest(image, vm), startTime).run()
        } finally {
            vm.loadingStateFlow.value = LoadingState.Stop
        }
    }
}

/** Imports several picked images (at most ten; [limitExceeded] tells that more were picked). */
class MultiImageImportJob(
    private val uris: List<Uri>,
    private val viewModel: CloudSyncViewModel,
    private val limitExceeded: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        try {
            withContext(Dispatchers.IO) { vm.importUris(uris) }
            vm.loadGallery()
        } finally {
            vm.loadingStateFlow.value = LoadingState.Stop
        }
    }
}

/**
 * Runs an import request ([kind] 12): an image by its address is imported; the picker's choice
 * and an import from another context go to the screen, which opens the picker.
 */
class ImportRequestJob(
    private val viewModel: CloudSyncViewModel,
    private val request: ImportRequest,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (request) {
            is UriImportRequest -> vm.importImages(listOf(request.uri), ImportSource.SHARE)
            else -> {
                vm.loadingStateFlow.value = LoadingState.Stop
                vm.eventFlow.emit(request)
            }
        }
    }
}

/** Tells the screen that the selection changed: the selected images go on the event flow. */
class SelectionUpdateJob(
    private val viewModel: CloudSyncViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = viewModel.screenState.value.selectedImages
        viewModel.importCoordinator.isSelectionActive = selected.isNotEmpty()
        viewModel.eventFlow.emit(selected)
    }
}

/** Shows a dialog that needs a look at the account first ([kind] 0). */
class ActionDialogJob(
    private val viewModel: CloudSyncViewModel,
    private val dialog: CloudDialog,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.screenState.value.dialogState.value = dialog }
    }
}

/**
 * Copies the picked images into the gallery and adds them to its database (the engine reads each
 * one and makes its thumbnails). Returns how the import went; a file the engine can't read asks
 * for the unsupported format dialog.
 */
suspend fun CloudSyncViewModel.importUris(uris: List<Uri>): ImportResult {
    val importer = importUseCase.repository as ContentImporter
    val gallery = imageUseCase.repository as ThumbnailRepository
    onImportAction(ImportAction.Start)
    try {
        val paths = importer.import(uris)
        return gallery.importFiles(paths, false).also { if (it == ImportResult.FILES_NOT_SUPPORTED) sendUiEvent(MessageDialogState) }
    } finally {
        onImportAction(ImportAction.Stop)
    }
}
