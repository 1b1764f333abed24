package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jSetupStatus

/**
 * The engine as the exporter edits photos with it, outside the editor screen: it opens a photo
 * with its edits, and saves them back through the thumbnails' repository.
 */
class EngineEditSession(
    override val engine: NativeLibProvider,
    @JvmField val photos: ImageStore,
    @JvmField val repository: ThumbnailRepository,
) : ImageEditor, EditorServiceHolder {
    override val instance: Any
        get() = this

    /** A photo without edits has nothing to revert; else its edits and thumbnails are saved as the original's. */
    override suspend fun revertToOriginal(id: String) {
        val item = photos.exportItem(id)
        val statePath = item.outputPath ?: return
        if (engine.applyEdits(item.sourcePath, statePath) != jSetupStatus.OK) throw ImageEditException()
        engine.revertToOriginal()
        repository.exportEditsToDir(id)
    }
}
