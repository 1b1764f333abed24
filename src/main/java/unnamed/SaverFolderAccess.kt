package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The photo file saver's settings as an export reads them (its stored extension and quality, or
 * their defaults), and the source the photos' files are checked against.
 */
class SaverFolderAccess(@JvmField val saver: PhotoFileSaver) : FolderAccess {
    /** Null when the stored extension names no format the app writes. */
    override val savedParams: Flow<ImageSaverParams?> =
        CoroutineFlowWrapper(10, saver.context.saverDataStore.data, saver).map { value ->
            val (extension, quality) = value as Pair<*, *>
            ImageFormat.entries.firstOrNull { it.extension == extension }
                ?.let { ImageSaverParams(it, (quality as Int).toFloat()) }
        }

    override val source: Any = FileSourceImpl()
}
