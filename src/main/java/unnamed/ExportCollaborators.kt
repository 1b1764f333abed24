package unnamed

import kotlinx.coroutines.flow.Flow

/** A photo an export works on: its id, the file it is read from and, once written, its output. */
data class ExportItem(val id: String, val sourcePath: String, val outputPath: String?)

/**
 * The files an export hands the engine for one photo: the image ([inputPath]) and where its edits
 * go ([outputPath]). The paste reads them as [sourcePath] and [targetPath].
 */
data class RenderPaths(val inputPath: String, val outputPath: String) {
    val sourcePath: String
        get() = inputPath
    val targetPath: String
        get() = outputPath
}

/** The photos an export reads: each by its id, and the rendered images waiting to be saved, in order. */
interface ImageStore {
    suspend fun exportItem(id: String): ExportItem

    /** The next rendered image, or null when none is waiting. */
    fun poll(): Any?
}

/** The folders an export reads and writes: the saver's stored settings and the file source. */
interface FolderAccess {
    /** The saver's settings (format and quality), null while none are stored. */
    val savedParams: Flow<ImageSaverParams?>

    /** The source the photos' files are checked against before they are written. */
    val source: Any
}

/** Writes a rendered image in the export's format (else the saver's settings) and answers the written file's path. */
interface MetadataWriter {
    suspend fun showNotification(image: Any, options: CompressOptions?): String
}

/** The thumbnails' side of an export: the reader of the photos' edits, and the pace between exports. */
interface ThumbnailCache {
    val reader: Any

    /** Waits until the thumbnails' work in progress is done. */
    suspend fun awaitTick()
}

/** Names the files an export writes (the photo file saver's output files). */
typealias FileNamer = PhotoFileSaver

/** Whether the user has paid for exports: the subscription's license state (unpaid until it says otherwise). */
typealias PurchaseState = LicenseHolder

/** The editor's service: reverting a photo's edits, and the engine the edits run on. */
interface ImageEditor {
    val engine: ImageEditEngine

    suspend fun revertToOriginal(id: String)
}

/** Format and quality of the images a share writes. */
typealias CompressOptions = ExportSettings

/** The engine that applies a photo's edits (the native library). */
typealias ImageEditEngine = com.galrotra.luminar.mipl.NativeLibProvider

/** The reader that writes the edits of a photo into its folder (the thumbnails' repository). */
typealias DocumentReaderImpl = ThumbnailRepository
