/*
 * Saves an ImageInput's bitmap to a file as a coroutine body. Any format other than
 * FileFormat.HEIF becomes an LZW-compressed TIFF and the save result is returned, while HEIF goes
 * through a ww3 encoder and returns Unit. On the HEIF path the bitmap is fed to the encoder, and
 * optional metadata bytes come from a suspending call and are queued. The encoder is then finished
 * and the thread waits until its waiter reports a result. The label and encoder fields carry state
 * across that single suspension point.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Pair
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeoutException
import org.beyka.tiffbitmapfactory.CompressionScheme
import org.beyka.tiffbitmapfactory.TiffSaver
import org.beyka.tiffbitmapfactory.exceptions.CantOpenFileException

class BitmapSaveCoroutine(
    @JvmField val imageFormat: OutputFormat,
    @JvmField val file: File,
    @JvmField val X: Int,
    @JvmField val Y: Int,
    @JvmField val photoFileSaver: PhotoFileSaver,
    @JvmField val imageInput: ImageInput,
    completion: gl1?
) : z49(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only on the metadata path, just before the suspending call, and read back when the
     * coroutine resumes at label 1.
     */
    @JvmField
    var encoder: ww3? = null

    // 0 before the first run, 1 once the metadata bytes are awaited
    @JvmField
    var label = 0

    /**
     * Ignores value and copies the captured settings into a fresh instance tied to completion.
     */
    override fun create(value: Any?, completion: gl1): gl1 {
        return BitmapSaveCoroutine(imageFormat, file, X, Y, photoFileSaver, imageInput, completion)
    }

    /**
     * Every call builds a new instance, so it starts at label 0 rather than resuming this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as un1, p2 as gl1) as BitmapSaveCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = vn1.COROUTINE_SUSPENDED
        val encoder: ww3
        var hasMetadata = true
        if (this.label != 0) {
            if (this.label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            encoder = this.encoder!!
            co4.E(value)
        } else {
            co4.E(value)
            // !== compares identity, so only the FileFormat.HEIF object itself takes the encoder
            // path.
            if (this.imageFormat !== FileFormat.HEIF) {
                val saved: Boolean
                try {
                    val bitmap: Bitmap = this.imageInput.bitmap
                    val saveOption = TiffSaver.SaveOptions()
                    saveOption.compressionScheme = CompressionScheme.LZW
                    saved = TiffSaver.saveBitmap(this.file, bitmap, saveOption)
                } catch (e: Exception) {
                    // CantOpenFileException becomes FileOpenException; other exceptions pass
                    // through unchanged.
                    throw if (e is CantOpenFileException) FileOpenException() else e
                }
                return saved
            }
            val path = this.file.path
            val width = this.X
            val height = this.Y
            val imageQuality = this.imageInput.quality
            // Quality is raised to at least 20: 5 becomes 20, 80 stays 80, and 150 is rejected.
            val coercedQuality = Math.max(imageQuality, 20)
            if (coercedQuality < 0 || coercedQuality > 100) {
                Errors.illegalArgument("Invalid quality: " + coercedQuality)
                return null
            }
            encoder = ww3(path, width, height, coercedQuality)
            encoder.c(false)
            encoder.w = true
            encoder.g.e.start()
            val bitmap = this.imageInput.bitmap
            encoder.c(true)
            val encoderState = encoder.a
            if (encoderState != 2) {
                Errors.illegalState("Not valid in input mode " + encoderState)
                return null
            }
            synchronized(encoder) {
                val heifEncoder = encoder.g
                if (heifEncoder != null) {
                    heifEncoder.c(bitmap)
                }
            }
            val metadata = this.imageInput.metadata
            if (metadata == null) {
                hasMetadata = false
            } else {
                val bitmapForMetadata = this.imageInput.bitmap
                // The encoder and label are stored before the call, so a resume after suspension
                // finds them and continues at the metadata step.
                this.encoder = encoder
                this.label = 1
                value = kj.R(l12.a, EncodeLambda(bitmapForMetadata, metadata, null, 12), this)
                if (value === suspended) {
                    return suspended
                }
            }
        }
        if (hasMetadata) {
            val bytes = value as ByteArray
            val length = bytes.size
            encoder.c(true)
            // Copies the bytes into a direct buffer; flip sets the limit to the length and the
            // position to 0, so the whole array is readable.
            val buffer = ByteBuffer.allocateDirect(length)
            buffer.put(bytes, 0, length)
            (buffer as Buffer).flip()
            synchronized(encoder.x) { encoder.x.add(Pair(0, buffer)) }
            encoder.k()
        }
        encoder.c(true)
        synchronized(encoder) {
            val heifEncoder = encoder.g
            if (heifEncoder != null) {
                heifEncoder.r()
            }
        }
        val waiter = encoder.e
        // Blocks the calling thread until waiter.a is set. An interrupt is swallowed and the wait
        // goes on.
        synchronized(waiter) {
            var gotResult: Boolean
            while (true) {
                gotResult = waiter.a
                if (gotResult) {
                    break
                }
                try {
                    (waiter as java.lang.Object).wait()
                } catch (unused: InterruptedException) {
                }
            }
            if (!gotResult) {
                waiter.a = true
                waiter.b = TimeoutException("timed out waiting for result")
            }
            // A stored error is rethrown only after the wait, so k and d run only when none was
            // recorded.
            val error = waiter.b as Exception?
            if (error != null) {
                throw error
            }
        }
        encoder.k()
        encoder.d()
        return Unit
    }
}
