package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shares, saves or copies the images of [list] to [target] (DocumentExporter.startExport's job). */
class ExportTask(
    @JvmField val exporter: DocumentExporter,
    @JvmField val target: ExportTarget,
    @JvmField val list: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        exporter.shareImages(target, list as List<String>)
    }
}

/** A batch job on the photos of [list] (export items, or the photos' ids); kind 4 reverts each of them to its original. */
class ListSuspendTask(
    @JvmField val exporter: DocumentExporter,
    @JvmField val list: List<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> exporter.revertAll(ArrayList(list.map { it as? ExportItem ?: exporter.imageStore.exportItem(it as String) }))
            else -> throw IllegalStateException("No batch task of kind $kind")
        }
    }
}

/** Pastes the copied adjustments onto the photos of [list], leaving out those of [excluded]. */
class FilteredExportTask(
    @JvmField val list: List<*>,
    @JvmField val excluded: List<*>,
    @JvmField val exporter: DocumentExporter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        PasteAdjustmentsAction(list as List<String>, excluded as List<String>, exporter).run()
    }
}

/** The photos an upload sends: their ids. */
data class UploadRequest(val imageIds: List<String>)

/**
 * An upload's job (kind 22): writes the files of the request's photos and tells the screens
 * through the exporter's events whether that was done or why it failed.
 */
class UploadTask(
    @JvmField val request: UploadRequest,
    @JvmField val exporter: DocumentExporter,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 22) throw IllegalStateException("No upload task of kind $kind")
        try {
            val written = exporter.resolveItems(request.imageIds, null, throwOnEmpty = true)
            exporter.mutableEvents.emit(ExportProgressHolder(ExportStatus.Done(written.keys.toList())))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = if (DocumentExporter.isOutOfSpace(e)) ErrorsType.NO_SPACE_LEFT else ErrorsType.FAILED
            exporter.mutableEvents.emit(ExportProgressHolder(ExportStatus.Failed(error)))
        }
    }
}
