package unnamed

import kotlinx.coroutines.flow.first

/** The thumbnails' repository as an export waits on it: its busy state, and the reader of the photos' edits. */
class ThumbnailExportPacer(@JvmField val repository: ThumbnailRepository) : ThumbnailCache {
    override val reader: Any
        get() = repository

    /** The repository's busy state is false while it writes a photo's edits and thumbnails. */
    override suspend fun awaitTick() {
        repository.busyState.first { it }
    }
}
