package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/** The exporter's events, under the name the share and the paste send them by. */
val DocumentExporter.events: MutableSharedFlow<Any>
    get() = mutableEvents

/** The store of the export's interface state, as the batch actions name it. */
val DocumentExporter.batchStore: ExportStateStore
    get() = stateStore

/** The store of the export's interface state, as the share names it. */
val DocumentExporter.uiState: ExportStateStore
    get() = stateStore

/** What a share waits on before and after it runs: the thumbnails' work in progress. */
val DocumentExporter.clock: ThumbnailCache
    get() = thumbnails

/** The reader of the photos' edits (through the thumbnails). */
val DocumentExporter.documentReader: ThumbnailCache
    get() = thumbnails

/** The saver's settings and the file source. */
val DocumentExporter.fileRepository: FolderAccess
    get() = folderAccess

/** The rendered images waiting to be saved. */
val DocumentExporter.renderedImages: ImageStore
    get() = imageStore

/** Writes the rendered images and tells the user. */
val DocumentExporter.notifier: MetadataWriter
    get() = metadataWriter

/** The editor whose engine applies each photo's edits. */
val DocumentExporter.editor: ImageEditor
    get() = editorHolder.instance as ImageEditor

/** The edit history, whose session's engine pastes the copied adjustments. */
val DocumentExporter.archiveWriter: EditorServiceHolder
    get() = historyHolder

/** Copies the local file at [imagePath] into the document tree at [uri] as [mimeType]. */
fun DocumentExporter.copyFileToDocument(uri: Uri, imagePath: String, mimeType: String) =
    DocumentExporter.copyFileToDocument(this, uri, imagePath, mimeType)

/**
 * Looks up the photos with ids [sources] and makes sure each one that is not in [skippedIds] has
 * its files written (see exportImages), showing [progress] meanwhile. Answers each photo's id with
 * its files; with [throwOnEmpty], finding none fails with a BatchOperationException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DocumentExporter.resolveItems(
    sources: List<String>,
    progress: Any?,
    skippedIds: List<String> = emptyList(),
    throwOnEmpty: Boolean = false,
): Map<String, RenderPaths> {
    val items = sources.map { imageStore.exportItem(it) }
    val resolved = exportImages(items, progress, skippedIds) as Map<String, RenderPaths>
    if (throwOnEmpty && resolved.isEmpty()) throw BatchOperationException()
    return resolved
}

/**
 * Writes the photos of [items] that have no output yet (every one with [force]) and answers each
 * photo's id with its files; [onWritten] hears of each photo written.
 */
suspend fun ImageExporter.export(
    items: List<ExportItem>,
    force: Boolean,
    onWritten: ProgressCallback,
): Map<String, RenderPaths> {
    val result = LinkedHashMap<String, RenderPaths>()
    for (item in items) {
        val written = item.outputPath
        val output = if (force || written == null) {
            writeImage(File(item.sourcePath), null, null).also { onWritten.invoke(item) }
        } else written
        result[item.id] = RenderPaths(item.sourcePath, output)
    }
    return result
}

/**
 * Told of each photo an export has written. Kind 10 counts the photos of [items] (those that had
 * no output) into [progress].
 */
class ProgressCallback(
    @JvmField val kind: Int,
    @JvmField val items: List<ExportItem>,
    @JvmField val progress: PendingExportProgress?,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (kind) {
            10 -> if (items.contains(item)) progress?.let { it.writtenCountState.intValue += 1 }
            else -> throw IllegalStateException("No progress callback of kind $kind")
        }
        return Unit
    }
}
