/*
 * Keeps the list of sky image paths and drives the native sky replacement effect. skyPaths is a
 * state flow: registerSkyFile and importCustomSky prepend to it, removeSkyPath filters it and
 * loadCustomSkies replaces it from the custom_skies folder. skyFlow re-reads the bundled SkyImages
 * and storage skies folders on each license state, but only for users who are both premium and
 * prime. The texture setters and the restore call send a photo update event after changing the
 * native state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

class CustomSkyRepository(
    private val nativeLibProvider: NativeLibProvider,
    private val storage: StorageProvider,
    private val resources: SettingsStore,
    private val skyLoader: EffectsCatalogRepository,
    private val settings: LicenseHolder,
    private val context: Context,
) : SkyRepository {

    private val skyPaths = MutableStateFlow<List<String>>(emptyList())
    override val skyPathsFlow: StateFlow<List<String>> = skyPaths
    /**
     * Premium and prime together yield the resolved catalog sources, or an empty list if
     * resolution returns null; any other state yields an empty list, and distinctUntilChanged
     * drops a list equal to the previous one.
     */
    override val skyFlow: Flow<List<EffectState>> = settings.stateFlow
        .transform { auth ->
            val sources = if (auth.isPremium && auth.isPrime) {
                loadSkyEntries()?.sources ?: emptyList()
            } else {
                emptyList()
            }
            emit(sources)
        }
        .distinctUntilChanged()

    private val customSkyPaths = mutableSetOf<String>()

    override suspend fun registerSkyFile(fileName: String) {
        val skiesFolder = storage.getSkiesFolder()
        val file = File(skiesFolder, fileName)
        // The new path goes to the front, so the latest registered sky lists first; a file absent
        // from the skies folder leaves the list unchanged.
        if (file.exists()) {
            skyPaths.update { current ->
                buildList {
                    add(file.absolutePath)
                    addAll(current)
                }
            }
        }
    }

    override fun removeSkyPath(path: String) {
        val file = File(path)
        if (file.exists()) {
            // Only a file that exists and sits directly in a folder named custom_skies is recorded
            // here; the path leaves skyPaths whether or not it exists.
            val isCustomSky = file.parentFile?.name == "custom_skies"
            if (isCustomSky) {
                customSkyPaths.add(path)
            }
        }
        skyPaths.update { it.filter { skyPath -> skyPath != path } }
    }

    /**
     * Возвращает путь к папке skies в хранилище, если пользовательские небеса доступны.
     */
    private suspend fun getSkiesFolderPath(): String? {
        if (!isCustomSkyAvailable()) return null
        // A failed license check or a missing storage path hides the storage skies; a directory
        // "/d" gives "/d/skies".
        val directory = resources.storageInfo.pathFor(StoragePathKind.SKIES) ?: return null
        return "$directory/skies"
    }

    /**
     * Возвращает абсолютные пути всех файлов из папки SkyImages и папки skies.
     */
    private suspend fun getSkyAssetsPaths(): List<String> {
        val skyImages = resources.resolveAssetFile("SkyImages")

        // listOfNotNull skips a missing SkyImages asset or skies path; an existing folder adds all
        // its entries, and a missing or non-directory one is logged and adds none.
        return listOfNotNull(skyImages, getSkiesFolderPath())
            .map { skyDir ->
                val folder = File(skyDir)
                if (folder.exists() && folder.isDirectory) {
                    folder.listFiles()?.map { it.absolutePath } ?: emptyList()
                } else {
                    logd("Invalid directory path - ", skyDir, "getSkyAssetsPaths() ")
                    emptyList()
                }
            }.flatten()
    }

    private suspend fun loadSkyEntries(): ResolvedEffectCatalog? {
        val skyPaths = getSkyAssetsPaths()

        val thumbnails = mutableListOf<String>()
        val others = mutableListOf<String>()

        for (path in skyPaths) {
            // The split goes by file name prefix: "thumbnail_sea.jpg" goes to thumbnails and
            // "sea.jpg" to others, and both lists go to the SKY catalog resolver.
            if (File(path).name.startsWith("thumbnail_")) {
                thumbnails.add(path)
            } else {
                others.add(path)
            }
        }

        return skyLoader.resolveCatalog(FilterKind.SKY, others, thumbnails)
    }

    private suspend fun isCustomSkyAvailable(): Boolean {
        val paymentData = settings.restorePurchases(showAlert = false).getOrNull() ?: return false
        return paymentData.isPrime && paymentData.isPremium
    }

    override suspend fun loadCustomSkies() {
        val folder = storage.getFolder("custom_skies")
        // Files are ordered by most recent modification first, an unreadable listing gives an
        // empty list, and the result replaces the whole current list.
        val files = folder.listFiles()?.sortedByDescending { it.lastModified() }
            ?.map { it.absolutePath } ?: emptyList()
        skyPaths.value = files
    }

    override suspend fun importCustomSky(uriString: String): String? {
        val folder = storage.getFolder("custom_skies")
        val uri = Uri.parse(uriString)
        // The display name becomes the stored name, and File(it).name keeps only its last path
        // segment; a missing cursor, row, column or name makes the import return null.
        val fileName = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1) cursor.getString(index)?.let { File(it).name } else null
            } else null
        } ?: return null

        // Stored names look like custom_sky_<millis>_<name>: "custom_sky_1700_a.jpg" loses its
        // prefix to become "1700_a.jpg", and the part after the first underscore is "a.jpg", so an
        // earlier import of a.jpg is removed before the new copy.
        val duplicatePath = skyPathsFlow.first().find { path ->
            File(path).name.removePrefix("custom_sky_").substringAfter('_') == fileName
        }
        if (duplicatePath != null) removeSkyPath(duplicatePath)

        val file = File(folder, "custom_sky_${System.currentTimeMillis()}_$fileName")
        try {
            // A null input stream returns null without touching the list; the path is prepended
            // only after the copy finishes, and an IOException returns null.
            return context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
                skyPaths.update { listOf(file.absolutePath) + it }
                file.absolutePath
            }
        } catch (e: IOException) {
            Log.d("Error when adding custom sky", e.message.toString())
            return null
        }
    }

    override suspend fun restoreSkyState(jsonPath: String): Boolean {
        val result = nativeLibProvider.restoreCapturedState(jsonPath)
        // The update event is sent whatever the restore result, which is returned unchanged.
        nativeLibProvider.sendUpdatePhotoEvent()
        return result
    }

    override suspend fun setSkyTexturePath(imagePath: String?) {
        // A null path (the sky replacement turned off) takes the picture out of the effect.
        if (imagePath == null) {
            nativeLibProvider.deleteToolParameter("MIPLSkyReplacementEffect", "Texture")
        } else {
            nativeLibProvider.setSkyParameterPath(
                "MIPLSkyReplacementEffect", "Texture", imagePath
            )
        }
        nativeLibProvider.sendUpdatePhotoEvent()
    }

    /** The sky effect's parameter [name] as the engine holds it now; null when the photo has none. */
    fun getSkyParameter(name: String): Float? = nativeLibProvider.getEditedParameters()
        ?.get("MIPLSkyReplacementEffect")
        ?.firstOrNull { it.name == name }
        ?.value

    override suspend fun getSelectedName(): String? {
        // Read afresh: the cached parameters may not hold a sky just put in (an imported one would not be selected).
        val texture = nativeLibProvider.getEditedParameters(true)
            ?.get("MIPLSkyReplacementEffect")
            ?.firstOrNull { it.name == "Texture" }
            ?.optionalData ?: return null
        // Only the file name is returned, so "/x/custom_sky_1700_a.jpg" gives
        // "custom_sky_1700_a.jpg".
        return File(texture.toString()).name
    }
}
