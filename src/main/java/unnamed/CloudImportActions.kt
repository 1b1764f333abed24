package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** An import asked for: what is imported and where it came from. */
data class QueuedImport(val source: ImportSource, val request: ImportRequest)

/** Queues the gallery's imports. */
object ImportActions {
    /** Adds the import of [request] from [source] to [queue]. */
    @JvmStatic
    fun enqueue(queue: MutableSharedFlow<QueuedImport>, source: ImportSource, request: ImportRequest) {
        queue.tryEmit(QueuedImport(source, request))
    }
}
