package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.io.File

/** A typed preferences key under its short library name. */
typealias j67<T> = Preferences.Key<T>

/**
 * An image that [PhotoFileSaver] can write: its own format, written whole or scaled to a size.
 * (PhotoFileSaver imports it under the name ImageData, which in Java is the pixel-buffer interface.)
 */
interface SavableImage {
    val format: ImageFormat

    /** Writes the image to [file] in [format]. */
    suspend fun writeTo(file: File, format: ImageFormat)

    /** Writes the image scaled to [width] x [height] to [file] in [format]. */
    suspend fun writeResizedTo(file: File, format: ImageFormat, width: Int, height: Int)
}

/** Where a saved image goes; [nameSuffix], when set, is added to the file name after an underscore. */
sealed class ImageStorageStrategy {
    abstract val nameSuffix: String?
}

/** A file in the app's cache directory. */
data class CacheStorageStrategy(override val nameSuffix: String? = null) : ImageStorageStrategy()

/** A file in the app's output folder, kept. */
data class PersistentStorageStrategy(override val nameSuffix: String? = null) : ImageStorageStrategy()

/** The photo saver's settings: extension suffix and quality. */
val Context.saverDataStore: DataStore<Preferences> by preferencesDataStore(name = "photo_file_saver")
