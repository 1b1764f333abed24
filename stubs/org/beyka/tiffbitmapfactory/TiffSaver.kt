// Stand-in for Beyka TiffBitmapFactory's TiffSaver (org.beyka.tiffbitmapfactory), a native library that no registry
// here serves. It writes a bitmap as a baseline TIFF: one strip of 8-bit RGB samples (RGBA with unassociated alpha
// when the bitmap has alpha), uncompressed or LZW-compressed as the options ask, 72 dpi.
package org.beyka.tiffbitmapfactory

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.beyka.tiffbitmapfactory.exceptions.CantOpenFileException

/**
 * Builds the whole file in memory before opening the destination: saveBitmap reads the pixels and
 * calls encode, which splits each ARGB int into R, G, B (then A) bytes, runs lzw when asked, and
 * writes a little-endian layout. That layout is the 8-byte header, the strip padded to an even
 * length, the per-sample bit counts, the two resolution rationals, and then the tag directory,
 * whose offset the header names. BitWriter packs lzw's codes high bit first and pads the last byte
 * with zeros.
 */
object TiffSaver {
    class SaveOptions {
        @JvmField
        var compressionScheme: CompressionScheme = CompressionScheme.NONE
    }

    /** Writes the bitmap to the file; true once written. Throws CantOpenFileException when the file can't be opened. */
    @JvmStatic
    fun saveBitmap(destination: File, bitmap: Bitmap, options: SaveOptions): Boolean {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = encode(width, height, pixels, bitmap.hasAlpha(), options.compressionScheme)
        val out = try {
            FileOutputStream(destination)
        } catch (e: FileNotFoundException) {
            throw CantOpenFileException(destination.path)
        }
        out.use { it.write(bytes) }
        return true
    }

    private fun encode(width: Int, height: Int, argb: IntArray, alpha: Boolean, compression: CompressionScheme): ByteArray {
        val samples = if (alpha) 4 else 3
        val raw = ByteArray(argb.size * samples)
        var i = 0
        for (p in argb) {
            raw[i++] = (p shr 16).toByte()
            raw[i++] = (p shr 8).toByte()
            raw[i++] = p.toByte()
            if (alpha) raw[i++] = (p ushr 24).toByte()
        }
        val strip = if (compression == CompressionScheme.LZW) lzw(raw) else raw

        val stripOffset = 8
        val bitsOffset = stripOffset + strip.size + (strip.size and 1)
        val xResOffset = bitsOffset + 2 * samples
        val yResOffset = xResOffset + 8
        val ifdOffset = yResOffset + 8
        val tags = ArrayList<IntArray>()
        // tag, type (3 SHORT, 4 LONG, 5 RATIONAL), count, value or offset
        tags += intArrayOf(256, 4, 1, width)
        tags += intArrayOf(257, 4, 1, height)
        tags += intArrayOf(258, 3, samples, bitsOffset)
        tags += intArrayOf(259, 3, 1, compression.code)
        tags += intArrayOf(262, 3, 1, 2)
        tags += intArrayOf(273, 4, 1, stripOffset)
        tags += intArrayOf(277, 3, 1, samples)
        tags += intArrayOf(278, 4, 1, height)
        tags += intArrayOf(279, 4, 1, strip.size)
        tags += intArrayOf(282, 5, 1, xResOffset)
        tags += intArrayOf(283, 5, 1, yResOffset)
        tags += intArrayOf(284, 3, 1, 1)
        tags += intArrayOf(296, 3, 1, 2)
        if (alpha) tags += intArrayOf(338, 3, 1, 2)

        val buffer = ByteBuffer.allocate(ifdOffset + 2 + 12 * tags.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put('I'.code.toByte()).put('I'.code.toByte()).putShort(42).putInt(ifdOffset)
        buffer.put(strip)
        if (strip.size and 1 == 1) buffer.put(0)
        repeat(samples) { buffer.putShort(8) }
        buffer.putInt(72).putInt(1).putInt(72).putInt(1)
        buffer.putShort(tags.size.toShort())
        for ((tag, type, count, value) in tags) {
            buffer.putShort(tag.toShort()).putShort(type.toShort()).putInt(count)
            if (type == 3 && count == 1) buffer.putShort(value.toShort()).putShort(0) else buffer.putInt(value)
        }
        buffer.putInt(0)
        return buffer.array()
    }

    /** TIFF LZW: codes 9 to 12 bits wide, most significant bit first, widened one code early. */
    private fun lzw(data: ByteArray): ByteArray {
        val out = BitWriter()
        val table = HashMap<Int, Int>()
        var bits = 9
        var next = FIRST_CODE
        out.put(CLEAR, bits)
        if (data.isNotEmpty()) {
            var prefix = data[0].toInt() and 0xFF
            for (k in 1 until data.size) {
                val c = data[k].toInt() and 0xFF
                val code = table[(prefix shl 8) or c]
                if (code != null) {
                    prefix = code
                    continue
                }
                out.put(prefix, bits)
                table[(prefix shl 8) or c] = next++
                if (next == TABLE_FULL) {
                    out.put(CLEAR, bits)
                    table.clear()
                    next = FIRST_CODE
                    bits = 9
                } else if (next > (1 shl bits) - 1) {
                    bits++
                }
                prefix = c
            }
            out.put(prefix, bits)
            // The reader adds an entry for this last code too, and may widen for the end code.
            next++
            if (next == TABLE_FULL) {
                out.put(CLEAR, bits)
                bits = 9
            } else if (next > (1 shl bits) - 1) {
                bits++
            }
        }
        out.put(END, bits)
        return out.bytes()
    }

    private class BitWriter {
        private val out = ByteArrayOutputStream()
        private var acc = 0L
        private var count = 0

        fun put(code: Int, bits: Int) {
            acc = (acc shl bits) or code.toLong()
            count += bits
            while (count >= 8) {
                count -= 8
                out.write((acc shr count).toInt() and 0xFF)
            }
            acc = acc and ((1L shl count) - 1)
        }

        fun bytes(): ByteArray {
            if (count > 0) out.write((acc shl (8 - count)).toInt() and 0xFF)
            count = 0
            acc = 0
            return out.toByteArray()
        }
    }

    private const val CLEAR = 256
    private const val END = 257
    private const val FIRST_CODE = 258
    private const val TABLE_FULL = 4094
}
