package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

/**
 * Copies picked images into the gallery's originals folder under a new name that keeps the
 * picked file's name, and returns their paths; an image that cannot be read is left out.
 */
class ContentImporter(
    private val contextProvider: ValueProvider<Context>,
    private val contentResolverProvider: ValueProvider<ContentResolver>,
    private val storageProvider: StorageProvider,
) {
    suspend fun import(uris: List<Uri>): List<String> {
        val resolver = contentResolverProvider.get()
        val folder = storageProvider.originalsDirectory()
        return uris.mapNotNull { uri ->
            try {
                val name = displayName(resolver, uri) ?: uri.lastPathSegment ?: "image"
                val file = File(folder, UUID.randomUUID().toString() + "_" + File(name).name)
                val input = resolver.openInputStream(uri) ?: return@mapNotNull null
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
                file.path
            } catch (e: FileNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            }
        }
    }

    private fun displayName(resolver: ContentResolver, uri: Uri): String? =
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
