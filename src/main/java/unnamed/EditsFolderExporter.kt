package unnamed

import java.io.File
import java.util.UUID

/**
 * Makes the folder a photo's edits go to, for a photo that has none yet, so the engine can open
 * it: a new folder in the storage's edits cache, one per photo and export.
 */
class EditsFolderExporter(@JvmField val storage: StorageProvider) : ImageExporter() {
    override suspend fun writeImage(image: Any, settings: ExportSettings?, options: org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions?): String {
        val folder = File(storage.getCacheDir(), UUID.randomUUID().toString())
        if (!folder.isDirectory && !folder.mkdirs()) throw java.io.IOException("Could not make the edits folder for $image")
        return folder.absolutePath
    }
}
