/*
 * Runs image exports on the IO dispatcher and reports progress through a shared UI state and an
 * event flow. The export launchers share one job slot and refuse to start while a job is active.
 * Task objects do the work, classifyFailure maps exceptions to error kinds, and copyFileToDocument
 * writes local files into a document tree.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DocumentExporter(
    val scope: CoroutineScope,
    val stateStore: ExportStateStore,
    val imageExporter: ImageExporter,
    val imageStore: ImageStore,
    val context: Context,
    val helper: AppHelper,
    val settings: ExportSettings,
    val fileNamer: FileNamer,
    val thumbnails: ThumbnailCache,
    val metadataWriter: MetadataWriter,
    val folderAccess: FolderAccess,
    val purchases: PurchaseState,
    val historyHolder: EditorServiceHolder,
    val editorHolder: EditorServiceHolder,
    val secondaryFolderAccess: FolderAccess,
    val analytics: AnalyticsReporter,
    val document: DocumentHandle
) {
    /**
     * There is no replay, so collectors only see events emitted after they subscribe; the one
     * buffered slot lets launchUpload's tryEmit hand Loading to a collector that is busy.
     */
    val mutableEvents = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)
    val channel = mutableEvents
    /**
     * startExport, launchBatch and launchFiltered share this job so only one export runs at a
     * time, while launchUpload leaves it alone.
     */
    var exportJob: Job? = null
    var isExporting = false

    companion object {
        /**
         * Direct targets only tell out-of-space apart from a generic failure. For other targets,
         * partial progress with at least one exported item takes priority, so 3 exported and then
         * ENOSPC gives EXPORT_PARTIALLY_COMPLETED.
         */
        @JvmStatic
        fun classifyFailure(exporter: DocumentExporter, e: Exception, target: ExportTarget): ErrorsType {
            val isDirect = target is DirectExportTarget
            val value = exporter.stateStore.state.value as ExportUiState
            val partial = value.progress.value as? PartialExportProgress
            if (isDirect) {
                return if (isOutOfSpace(e)) ErrorsType.NO_SPACE_LEFT else ErrorsType.FAILED
            }
            if (partial != null && (partial.exportedCount.value as Number).toInt() > 0) {
                return ErrorsType.EXPORT_PARTIALLY_COMPLETED
            }
            return if (isOutOfSpace(e)) ErrorsType.NO_SPACE_LEFT else ErrorsType.FAILED
        }

        /**
         * Resolves the folder document of a tree Uri, creates a document named after the local
         * file inside it, and streams the file's bytes into it. A missing local file or a failed
         * create ends without copying, and an unreadable id goes to uriError.
         */
        @JvmStatic
        fun copyFileToDocument(exporter: DocumentExporter, uri: Uri, path: String, mimeType: String) {
            val context = exporter.context
            val treeUri = uri
            var treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri)

            if (DocumentsContract.isDocumentUri(context, treeUri)) {
                treeDocumentId = DocumentsContract.getDocumentId(treeUri)
            }

            if (treeDocumentId != null) {
                val uri = DocumentsContract.buildDocumentUriUsingTree(
                    treeUri,
                    treeDocumentId
                ) ?: throw NullPointerException("Failed to build documentUri from a tree: $treeUri")

                val file = File(path)
                if (!file.exists()) {
                    return
                }

                val name = file.name
                val destUri = try {
                    DocumentsContract.createDocument(context.contentResolver, uri, mimeType, name)
                } catch (e: Exception) {
                    null
                }

                val document = if (destUri != null) DocumentHandle(context, destUri) else null
                if (document != null) {
                    io.sentry.config.a.c(file, FileInputStream(file)).use { input ->
                        context.contentResolver.openOutputStream(document.uri as Uri)?.use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            } else {
                uriError(treeUri, "Could not get document ID from Uri: ")
            }
        }

        /**
         * Does nothing while an export job is still active, and a finished or cancelled job is
         * replaced.
         */
        @JvmStatic
        fun startExport(exporter: DocumentExporter, target: ExportTarget, list: List<*>) {
            val job = exporter.exportJob
            if (job != null && job.isActive) return
            exporter.exportJob = exporter.scope.launch(
                Dispatchers.IO,
                block = ExportTask(exporter, target, list, null)
            )
        }

        /**
         * Counts both the dedicated storage-full exception and IO errors whose message contains
         * ENOSPC.
         */
        @JvmStatic
        fun isOutOfSpace(e: Exception): Boolean {
            if (e is StorageFullException) return true
            if (e is IOException) {
                val msg = e.message
                if (msg != null && msg.contains("ENOSPC")) return true
            }
            return false
        }
    }

    fun launchBatch(list: List<*>) {
        val job = exportJob
        if (job != null && job.isActive) return
        this.exportJob = scope.launch(Dispatchers.IO, block = ListSuspendTask(this, list, null, 4))
    }

    fun launchUpload(request: UploadRequest) {
        val event = ExportProgressHolder(ExportStatus.Loading)
        mutableEvents.tryEmit(event)
        scope.launch(Dispatchers.IO, block = UploadTask(request, this, null, 22))
    }

    /**
     * While items without an output path exist, the UI shows their count, so 5 items with 2
     * missing shows 2. The caller's progress is put back after the export.
     */
    suspend fun exportImages(
        list: List<ExportItem>,
        progress: ExportProgressUpdate?,
        skippedIds: List<String> = emptyList(),
        force: Boolean = false
    ): Map<*, *> {
        val remaining = list.filter { !skippedIds.contains(it.id) }
        // Items without an output path still have to be written.
        val missing = remaining.filter { it.outputPath == null }
        val hasMissing = missing.isNotEmpty()
        if (hasMissing) {
            setUiState(PendingExportProgress(missing.size))
        } else if (progress != null) {
            setUiState(progress)
        }
        val value = stateStore.state.value as ExportUiState
        val pending = value.progress.value as? PendingExportProgress
        val result = imageExporter.export(remaining, force, ProgressCallback(10, missing, pending))
        if (hasMissing && progress != null) {
            setUiState(progress)
        }
        return result as Map<*, *>
    }

    /**
     * Replaces the progress inside the current UI state in place, and throws ClassCastException if
     * the store holds anything but an ExportUiState.
     */
    fun setUiState(progress: ExportProgressUpdate) {
        val value = stateStore.state.value
        val uiState = value as ExportUiState
        uiState.progress.value = progress
    }

    fun launchFiltered(list: List<*>, excluded: List<*>) {
        val job = exportJob
        if (job != null && job.isActive) return
        this.exportJob = scope.launch(Dispatchers.IO, block = FilteredExportTask(list, excluded, this, null))
    }

    /**
     * Reverts each item through the editor, then emits one REVERT_TO_ORIGINAL event after all of
     * them, even for an empty list.
     */
    suspend fun revertAll(list: ArrayList<ExportItem>) {
        for (item in list) {
            (editorHolder.instance as ImageEditor).revertToOriginal(item.id)
        }
        mutableEvents.emit(ExportCommand.REVERT_TO_ORIGINAL)
    }
}
