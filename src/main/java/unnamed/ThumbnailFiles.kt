package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Images that the server and the engine hand over as Base64 text. */
object BitmapUtils {
    /** The bitmap encoded in [base64]; throws when the text holds no image. */
    @JvmStatic
    fun decode(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("Base64 text holds no image")
    }
}

/** Writes thumbnails as JPEG files. */
object ThumbnailWriter {
    private const val QUALITY = 90

    @JvmStatic
    fun write(file: File, bitmap: Bitmap) {
        FileOutputStream(file).use { output ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, output)) {
                throw IOException("Could not encode ${file.name}")
            }
        }
    }
}

/** Tells the IO errors that a copy cannot get past (a full disk) from the others. */
object IoErrorClassifier {
    @JvmStatic
    fun isCritical(e: IOException): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) {
                return true
            }
            if (cause.message?.contains("ENOSPC") == true || cause.message?.contains("No space left on device") == true) {
                return true
            }
            cause = cause.cause
        }
        return false
    }
}

/** A file copy failed for lack of space on the device. */
class CriticalIoException : IOException("No space left on device")
