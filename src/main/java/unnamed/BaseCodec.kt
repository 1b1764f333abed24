/*
 * Declares an abstract codec base that carries a kind and a bit-flag word. Subclasses supply the
 * sizing, writing, transforming and merging operations, and may override the empty encode, read
 * and skip hooks. The companion holds static helpers: one renders an int as four characters, one
 * takes its top byte, and one deletes an SQLite database file. The delete helper filters out
 * in-memory and blank names, then logs a warning before deleting and again if the delete fails.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.IOException

abstract class BaseCodec {
    /**
     * Set once by a constructor; toString renders flags as a four-character code only when this is
     * 0.
     */
    @JvmField
    val kind: Int

    @JvmField
    var flags: Int

    /**
     * Defaults to kind 1 with no flags, so toString falls back to the default object string.
     */
    constructor() {
        this.kind = 1
        this.flags = 0
    }

    /**
     * The argument order is flags first, then kind.
     */
    constructor(flags: Int, kind: Int) {
        this.kind = kind
        this.flags = flags
    }

    abstract fun getVersion(): Int

    abstract fun getSerializedSize(): Int

    abstract fun getCount(): Int

    abstract fun getDepth(): Int

    abstract fun getFlagCount(): Int

    /**
     * Sets the given bits without clearing any others; e.g. flags 0x1 with mask 0x4 gives 0x5.
     */
    fun addFlags(mask: Int) {
        flags = mask or flags
    }

    /**
     * True only when every bit of mask is set, so a mask of 0 always gives true; flags 0x5 with
     * mask 0x6 gives false.
     */
    fun hasFlags(mask: Int): Boolean {
        return (flags and mask) == mask
    }

    open fun onEncode(stream: CodecStream) {

    }

    open fun onReadNext(context: CodecContext) {

    }

    open fun onSkip(context: CodecContext) {

    }

    @Throws(IOException::class)
    abstract fun writeTo(stream: CodecStream)

    @Throws(IOException::class)
    abstract fun writeRange(stream: CodecStream, depth: Int, code: Int)

    @Throws(IOException::class)
    abstract fun writeFields(stream: CodecStream)

    abstract fun transform(context: CodecContext, domain: CodecDomain): CodecDomain

    abstract fun merge(byteString: CodecValue, list: List<*>): CodecValue

    @Throws(IOException::class)
    abstract fun writeChunk(stream: CodecStream, size: Int, count: Int)

    override fun toString(): String {
        return when (kind) {
            0 -> intToFourCc(flags)
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Takes the bytes from most to least significant, so 0x41424344 gives "ABCD".
         */
        @JvmStatic
        fun intToFourCc(flags: Int): String {
            val char1 = (flags shr 24 and 0xFF).toChar()
            val char2 = (flags shr 16 and 0xFF).toChar()
            val char3 = (flags shr 8 and 0xFF).toChar()
            val char4 = (flags and 0xFF).toChar()
            return "$char1$char2$char3$char4"
        }

        @JvmStatic
        fun extractHighByte(value: Int): Int {
            return (value shr 24) and 0xFF
        }

        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {

            // SQLite's in-memory database name has no file behind it.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }

            // Skip names that are blank after trimming control characters and spaces
            var startPos = 0
            var endPos = fileName.length - 1
            var startFound = false

            // Same result as trimming every character at or below a space from both ends: startPos
            // first advances to the first visible character, then endPos steps back to the last
            // one.
            while (startPos <= endPos) {
                val currentChar = fileName[if (!startFound) startPos else endPos]
                val isWhitespace = currentChar <= ' '

                if (!startFound) {
                    if (!isWhitespace) startFound = true else startPos++
                } else if (isWhitespace) {
                    endPos--
                } else {
                    break
                }
            }

            if (fileName.subSequence(startPos, endPos + 1).toString().isEmpty()) {
                return
            }

            val logTag = "SupportSQLite"
            val message = "deleting the database file: $fileName"
            io.sentry.android.core.SentryLogcatAdapter.w(logTag, message)

            try {
                // SQLiteDatabase.deleteDatabase removes the file together with its journal and
                // related files; any exception is caught, so a failed delete is only logged.
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                val errorTag = "SupportSQLite"
                val errorMessage = "delete failed: "
                io.sentry.android.core.SentryLogcatAdapter.w(errorTag, errorMessage, e)
            }
        }
    }
}
