package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.io.File

/*
 * What the catalog's copy (CatalogViewModel's presetStore, copyCache and clipboard) works with:
 * the images' table of the app's database, the image files on the device, the system clipboard.
 */

/** The catalog's stored paths: an image's file as the images' table keeps it, under the app's files. */
class CatalogImageDatabase(@JvmField val images: ThumbnailRepository) : AppDatabase() {
    override fun catalogDao(): CatalogDao = object : CatalogDao() {
        override suspend fun pathOf(id: String): String? {
            val repository = images.resolveDao()
            return repository.loadImage(id)?.path?.let { repository.resolveFilePath(it) }
        }
    }
}

/** An image's file is ready to be copied when it is on the device; else the copy fails. */
class ImageFileCheck(@JvmField val database: AppDatabase) : CopyCache() {
    override suspend fun prepareItem(id: String) {
        val path = database.catalogDao().pathOf(id)
        if (path == null || !File(path).isFile) {
            throw CopyException("The file of image $id is not on the device")
        }
    }
}

/** Puts a path on the system clipboard as plain text. */
class PathClipboard(@JvmField val context: Context) : ClipboardService() {
    override suspend fun copyPath(path: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("path", path))
    }
}
