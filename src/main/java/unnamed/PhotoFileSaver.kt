/*
 * Saves images to time-stamped files and returns their paths. Each file goes either in the app
 * cache or in a directory from StorageProvider. The class also stores an extension suffix and an
 * optional quality in saverDataStore.
 */
package unnamed

import android.content.Context
import java.io.File
import unnamed.SavableImage as ImageData

class PhotoFileSaver(
    val context: Context,
    val storageProvider: StorageProvider,
) {

    val extensionSuffixKey: j67<String> = j67("saver_extension_suffix")

    val qualityKey: j67<Int> = j67("saver_quality")

    suspend fun buildOutputFile(format: ImageFormat, imageStorageStrategy: ImageStorageStrategy): File {
        // A nameSuffix of "hdr" becomes "_hdr", and null gives no suffix.
        val suffix: String = imageStorageStrategy.nameSuffix?.let { "_$it" } ?: ""
        val time: Long = System.currentTimeMillis()
        // With a time of 1700 and the extension jpg, the cache case gives "1700_hdr.jpg" and the
        // persistent case gives "photo_1700_hdr.jpg".
        return when (imageStorageStrategy) {
            is CacheStorageStrategy -> File(context.cacheDir, time.toString() + suffix + "." + format.extension)
            is PersistentStorageStrategy -> {
                val directory: File = storageProvider.outputDirectory()
                File(directory, "photo_" + time + suffix + "." + format.extension)
            }
        }
    }

    suspend fun saveImage(imageAsData: ImageData, imageStorageStrategy: ImageStorageStrategy): String {
        val format: ImageFormat = imageAsData.format
        val file: File = buildOutputFile(format, imageStorageStrategy)
        // The file is named before any bytes are written, and its path is returned after the kj.R
        // call ends.
        kj.R(l12.a) {
            imageAsData.writeTo(file, format)
        }
        return file.path
    }

    suspend fun saveResizedImage(
        imageAsData: ImageData,
        width: Int,
        height: Int,
        imageStorageStrategy: ImageStorageStrategy
    ): String {
        val format: ImageFormat = imageAsData.format
        val file: File = buildOutputFile(format, imageStorageStrategy)
        kj.R(l12.a) {
            imageAsData.writeResizedTo(file, format, width, height)
        }
        return file.path
    }

    suspend fun setSaverQuality(
        extensionSuffix: String,
        quality: Int?
    ): Unit {
        context.saverDataStore.updateData { preferences ->
            preferences.toMutablePreferences().apply {
                set(extensionSuffixKey, extensionSuffix)
                // A null quality removes the key, so a quality stored earlier does not stay in
                // effect.
                if (quality != null) set(qualityKey, quality) else remove(qualityKey)
            }
        }
    }
}
