package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's folders under its files and cache directories. Each folder is created when it is
 * asked for; a name given by a caller is a folder directly under the files directory.
 */
class StorageProvider(
    @JvmField val contextProvider: ValueProvider<Context>,
    @JvmField val settings: DispatcherHolder,
) {
    private suspend fun folder(parent: File, name: String): File = withContext(Dispatchers.IO) {
        File(parent, name).apply { mkdirs() }
    }

    private fun filesDir(): File = contextProvider.get().filesDir

    /** A named folder under the files directory. */
    suspend fun getFolder(name: String): File = folder(filesDir(), name)

    suspend fun getDirectory(name: String): File = getFolder(name)

    suspend fun resolve(name: String): File = getFolder(name)

    /** Imported originals. */
    suspend fun originalsDirectory(): File = getFolder("originals")

    /** One folder per image, holding its thumbnails. */
    suspend fun imagesDirectory(): File = getFolder("images")

    /** One folder per edit state, holding its state.json. */
    suspend fun statesDirectory(): File = getFolder("states")

    /** Files that edit states refer to by name. */
    suspend fun resourcesDirectory(): File = getFolder("resources")

    /** Saved exports. */
    suspend fun outputDirectory(): File = getFolder("output")

    suspend fun getSkiesFolder(): File = getFolder("skies")

    /** The engine's downloaded and unpacked assets. */
    suspend fun getAssetsDir(): File = getFolder("assets")

    /** Scratch space for exports in progress. */
    suspend fun getCacheDir(): File = folder(contextProvider.get().cacheDir, "edits")
}
