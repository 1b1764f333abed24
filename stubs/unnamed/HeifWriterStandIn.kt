// Stand-in for androidx.heifwriter's HeifWriter (not served on Maven Central), under the short name ww3 by which
// BitmapSaveCoroutine holds its inlined copy, with the members that coroutine reads. No HEVC encoder is served, so it
// writes the format's real container (ISO/IEC 23008-12: ftyp, meta, mdat) holding one JPEG-coded image item, which
// HEIF allows (item type 'jpeg'); the bitmap is coded at the writer's quality.
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer

class ww3(private val path: String, private val width: Int, private val height: Int, private val quality: Int) {
    /** Whether the writer started. */
    @JvmField var w = false

    /** The input mode: 2, bitmaps. */
    @JvmField val a = 2

    /** The Exif blocks to write (their offsets and bytes); this writer leaves them out. */
    @JvmField val x = ArrayList<android.util.Pair<Int, ByteBuffer>>()

    /** Told when the file is written: [ResultWaiter.a] done, [ResultWaiter.b] why it failed. */
    @JvmField val e = ResultWaiter()

    /** The encoder the bitmaps go to. */
    @JvmField val g = Encoder()

    /** Throws unless the writer's started state is [started]. */
    fun c(started: Boolean) = check(w == started) { if (started) "Not started" else "Already started" }

    /** Takes the Exif blocks queued in [x] (left out of the file). */
    fun k() = synchronized(x) { x.clear() }

    fun d() = Unit

    class ResultWaiter {
        @JvmField var a = false
        @JvmField var b: Throwable? = null
    }

    inner class Encoder {
        /** The codec, started once. */
        @JvmField val e = Codec()
        private var image: ByteArray? = null

        /** Codes [bitmap] at the writer's quality. */
        fun c(bitmap: Bitmap) {
            image = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
        }

        /** The input ended: writes the file and tells the waiter. */
        fun r() {
            try {
                File(path).writeBytes(heif(image ?: throw IllegalStateException("No image was added")))
            } catch (failure: Exception) {
                this@ww3.e.b = failure
            }
            synchronized(this@ww3.e) {
                this@ww3.e.a = true
                (this@ww3.e as Object).notifyAll()
            }
        }
    }

    class Codec {
        fun start() = Unit
    }

    /** The HEIF file of one primary JPEG-coded item of [jpeg] bytes, width x height. */
    private fun heif(jpeg: ByteArray): ByteArray {
        val ftyp = box("ftyp") { writeBytes("mif1"); writeInt(0); writeBytes("mif1"); writeBytes("jpeg") }
        fun meta(offset: Int) = box("meta", 0) {
            write(box("hdlr", 0) { writeInt(0); writeBytes("pict"); repeat(3) { writeInt(0) }; writeByte(0) })
            write(box("pitm", 0) { writeShort(1) })
            write(box("iinf", 0) { writeShort(1); write(box("infe", 2) { writeShort(1); writeShort(0); writeBytes("jpeg"); writeByte(0) }) })
            write(box("iloc", 0) { writeByte(0x44); writeByte(0); writeShort(1); writeShort(1); writeShort(0); writeShort(1); writeInt(offset); writeInt(jpeg.size) })
            write(box("iprp") {
                write(box("ipco") { write(box("ispe", 0) { writeInt(width); writeInt(height) }) })
                write(box("ipma", 0) { writeInt(1); writeShort(1); writeByte(1); writeByte(1) })
            })
        }
        val head = ftyp.size + meta(0).size
        return ftyp + meta(head + 8) + box("mdat") { write(jpeg) }
    }

    /** An ISO box of [type] (a full box of [version] when given) around what [body] writes. */
    private fun box(type: String, version: Int? = null, body: DataOutputStream.() -> Unit): ByteArray {
        val content = ByteArrayOutputStream().also { DataOutputStream(it).apply { if (version != null) writeInt(version shl 24); body() } }.toByteArray()
        return ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(content.size + 8); writeBytes(type); write(content) } }.toByteArray()
    }
}
