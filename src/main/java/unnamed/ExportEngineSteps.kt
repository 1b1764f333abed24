package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jSetupStatus
import java.io.File

/**
 * Opens the image at [inputPath] in the engine with the edits kept in [outputPath], so that they
 * apply to it; OK, or why it failed.
 */
suspend fun NativeLibProvider.applyEdits(inputPath: String, outputPath: String): jSetupStatus =
    setupMiplQuick(inputPath, outputPath)

/** Whether a photo's files can go on to the paste: COPY_FILE when they can, else what is missing. */
enum class FileProccessState { COPY_FILE, SOURCE_MISSING, TARGET_MISSING }

/** The source of the photos' files, checked before the copied adjustments are pasted onto a photo. */
class FileSourceImpl {
    /** COPY_FILE when the image at [sourcePath] exists and its edits folder [targetPath] exists or can be made. */
    fun checkFile(sourcePath: String, targetPath: String): FileProccessState {
        if (!File(sourcePath).isFile) return FileProccessState.SOURCE_MISSING
        val target = File(targetPath)
        if (!target.isDirectory && !target.mkdirs()) return FileProccessState.TARGET_MISSING
        return FileProccessState.COPY_FILE
    }
}

/** Adds the written file at [path] to the device's pictures as the saver's [params] say. */
fun DefaultStyles.saveToGallery(context: Context, path: String, params: ImageSaverParams) {
    val file = File(path)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        put(MediaStore.Images.Media.MIME_TYPE, params.mimeType())
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    resolver.openOutputStream(uri)?.use { output -> file.inputStream().use { it.copyTo(output) } }
}
