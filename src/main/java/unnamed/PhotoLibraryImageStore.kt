package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.FileNotFoundException

/**
 * The library's photos as an export reads them: each photo's file and the folder of its edits,
 * from the thumbnails' repository, and the engine's render of the photo it has open.
 */
class PhotoLibraryImageStore(
    @JvmField val repository: ThumbnailRepository,
    @JvmField val engine: NativeLibProvider,
) : ImageStore {
    /**
     * The photo [id]'s file and the folder of its edits (null while it has none). A photo the
     * library does not hold, or holds without a local file, is a FileNotFoundException.
     */
    override suspend fun exportItem(id: String): ExportItem {
        val dao = repository.resolveDao()
        val image = dao.loadImage(id) ?: throw FileNotFoundException("No image with id $id")
        val path = image.path ?: throw FileNotFoundException("The image $id has no local file")
        val statePath = image.stateId?.let { dao.remoteDao.findById(it) }?.path
        return ExportItem(id, dao.resolveFilePath(path), statePath?.let { dao.resolveFilePath(it) })
    }

    /** The engine's render of the photo it has open (made when written), or null while it holds none. */
    override fun poll(): Any? = if (engine.isMiplValid()) EngineRender(engine) else null
}
