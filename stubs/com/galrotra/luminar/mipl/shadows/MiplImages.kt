// Stand-in for the image side of the MIPL engine (libmipl.so, behind the mipl package's NativeLib), which
// is not in the tree. Used by ShadowNativeLib on the test host: images are read and written with the JDK's
// javax.imageio, so it works whatever Robolectric's graphics mode; EXIF data comes from androidx.exifinterface.
package com.galrotra.luminar.mipl.shadows

import androidx.exifinterface.media.ExifInterface
import com.galrotra.luminar.mipl.jImageMetadata
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam

/** ARGB pixels, row by row. */
class Pixels(val width: Int, val height: Int, val argb: IntArray = IntArray(width * height)) {
    /**
     * Index y * width + x with no check of x against width: an x past the row reads the next row's
     * pixel, and only an index outside argb throws.
     */
    operator fun get(x: Int, y: Int): Int = argb[y * width + x]

    /** The region, clamped to the image. */
    fun crop(x: Int, y: Int, w: Int, h: Int): Pixels {
        // The origin is clamped into the image and the size to at least 1 and at most what is
        // left, so the result is never empty. For example, with width 100, crop(90, 0, 50, 10)
        // gives x0 90 and cw 10. A zero-size image makes coerceIn throw, because its range is
        // empty.
        val x0 = x.coerceIn(0, width - 1)
        val y0 = y.coerceIn(0, height - 1)
        val cw = w.coerceIn(1, width - x0)
        val ch = h.coerceIn(1, height - y0)
        val out = Pixels(cw, ch)
        // The region's rows are not contiguous in argb, so it is copied one row of cw pixels at a
        // time.
        for (row in 0 until ch) System.arraycopy(argb, (y0 + row) * width + x0, out.argb, row * cw, cw)
        return out
    }

    /** Scaled to the size by averaging the source pixels each target pixel covers (nearest when enlarging). */
    fun scale(w: Int, h: Int): Pixels {
        // The same instance comes back, not a copy, so its argb is shared with the caller. flip
        // and rotate do the same when they have nothing to do.
        if (w == width && h == height) return this
        val out = Pixels(w, h)
        for (ty in 0 until h) {
            // Target row ty covers source rows sy0 until sy1, and sy1 is always at least sy0 + 1.
            // For example, height 10 to 4 gives rows 0-1, 2-4, 5-6 and 7-9. Enlarging height 2 to
            // 4 gives target row 1 the bounds 0 until 1, so it takes source row 0 alone.
            val sy0 = ty * height / h
            val sy1 = maxOf(sy0 + 1, (ty + 1) * height / h)
            for (tx in 0 until w) {
                val sx0 = tx * width / w
                val sx1 = maxOf(sx0 + 1, (tx + 1) * width / w)
                // The sums are Long, so large boxes cannot overflow. Alpha is taken with ushr so
                // that it stays 0..255.
                var a = 0L; var r = 0L; var g = 0L; var b = 0L
                for (sy in sy0 until sy1) for (sx in sx0 until sx1) {
                    val p = argb[sy * width + sx]
                    a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                }
                // Each channel is the integer mean of the box, truncated.
                val n = (sy1 - sy0) * (sx1 - sx0)
                out.argb[ty * w + tx] = ((a / n).toInt() shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
            }
        }
        return out
    }

    fun flip(horizontal: Boolean, vertical: Boolean): Pixels {
        if (!horizontal && !vertical) return this
        val out = Pixels(width, height)
        for (y in 0 until height) for (x in 0 until width) {
            // Each target pixel reads its mirrored source pixel, on the axes asked.
            out.argb[y * width + x] = this[if (horizontal) width - 1 - x else x, if (vertical) height - 1 - y else y]
        }
        return out
    }

    /** Turned clockwise by a multiple of 90 degrees. */
    fun rotate(degrees: Int): Pixels = when (((degrees % 360) + 360) % 360) {
        // The angle is first brought into 0..359, so -90 acts as 270, and any angle that is not a
        // multiple of 90 returns this unchanged. At 90 the size swaps, and source (x, y) lands at
        // column height-1-y, row x. For a 2x1 image, the left pixel ends up at the top.
        90 -> Pixels(height, width).also { o -> for (y in 0 until height) for (x in 0 until width) o.argb[x * height + (height - 1 - y)] = this[x, y] }
        // A half turn is the pixel array reversed.
        180 -> Pixels(width, height).also { o -> for (i in argb.indices) o.argb[argb.size - 1 - i] = argb[i] }
        // At 270, source (x, y) lands at column y, row width-1-x.
        270 -> Pixels(height, width).also { o -> for (y in 0 until height) for (x in 0 until width) o.argb[(width - 1 - x) * height + y] = this[x, y] }
        else -> this
    }

    /** R, G, B, A bytes per pixel, as the renders hand them over. */
    fun rgba(): ByteArray {
        // toByte keeps the low 8 bits, so no masking is needed. Alpha goes last.
        val out = ByteArray(argb.size * 4)
        for (i in argb.indices) {
            val p = argb[i]
            out[i * 4] = (p shr 16).toByte()
            out[i * 4 + 1] = (p shr 8).toByte()
            out[i * 4 + 2] = p.toByte()
            out[i * 4 + 3] = (p ushr 24).toByte()
        }
        return out
    }

    /** One grey byte per pixel, the luminance. */
    fun luminance(): ByteArray = ByteArray(argb.size) { i ->
        val p = argb[i]
        ((((p shr 16) and 0xFF) * 299 + ((p shr 8) and 0xFF) * 587 + (p and 0xFF) * 114) / 1000).toByte()
    }

    /**
     * TYPE_INT_RGB drops alpha, so the JPEG and PNG encoders always produce opaque images.
     */
    fun toImage(): BufferedImage = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).also { it.setRGB(0, 0, width, height, argb, 0, width) }

    fun jpegBase64(quality: Int): String {
        val bytes = ByteArrayOutputStream()
        // Takes the first JPEG writer the JDK lists; next() throws if there is none.
        val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
        ImageIO.createImageOutputStream(bytes).use { out ->
            writer.output = out
            val param = writer.defaultWriteParam
            param.compressionMode = ImageWriteParam.MODE_EXPLICIT
            // Quality is clamped to 1..100, then scaled: 90 gives 0.9, and 0 or less gives 0.01.
            param.compressionQuality = (quality.coerceIn(1, 100)) / 100f
            writer.write(null, IIOImage(toImage(), null, null), param)
        }
        // Disposed only after the output stream is closed by use, and before encoding the
        // collected bytes.
        writer.dispose()
        return Base64.getEncoder().encodeToString(bytes.toByteArray())
    }

    fun pngBase64(): String {
        val bytes = ByteArrayOutputStream()
        // Alpha is already gone (see toImage), so the PNG is opaque too.
        ImageIO.write(toImage(), "png", bytes)
        return Base64.getEncoder().encodeToString(bytes.toByteArray())
    }

    companion object {
        fun of(image: BufferedImage): Pixels {
            val out = Pixels(image.width, image.height)
            // getRGB turns any image type into default ARGB ints, row by row with scansize width,
            // which is the layout Pixels expects.
            image.getRGB(0, 0, image.width, image.height, out.argb, 0, image.width)
            return out
        }
    }
}

/** An opened image file: its size as shown (EXIF orientation applied) and its pixels, at most maxSide wide or high. */
class OpenedImage(val path: String, val width: Int, val height: Int, val pixels: Pixels, val metadata: jImageMetadata)

object MiplImages {
    /**
     * Only the file name decides what counts as raw, never the content. Matching is done in lower
     * case, so "IMG.DNG" counts.
     */
    private val RAW_EXTENSIONS = setOf("dng", "cr2", "cr3", "nef", "nrw", "arw", "srf", "sr2", "raf", "orf", "rw2", "pef", "srw", "3fr", "iiq", "x3f")

    /**
     * A name with no dot has an empty extension and is not raw.
     */
    fun isRaw(path: String): Boolean = File(path).extension.lowercase() in RAW_EXTENSIONS

    /** Null when the file can't be read as an image here. */
    fun open(path: String, maxSide: Int): OpenedImage? {
        val file = File(path)
        // A missing path or a directory gives null before ImageIO is tried.
        if (!file.isFile) return null
        // createImageInputStream can give null; then use is skipped and the elvis below returns
        // null.
        val image = ImageIO.createImageInputStream(file)?.use { input ->
            val readers = ImageIO.getImageReaders(input)
            // A format with no installed ImageIO reader gives null.
            if (!readers.hasNext()) return@use null
            val reader = readers.next()
            try {
                reader.input = input
                // The full stored size, read before any subsampling.
                val w = reader.getWidth(0)
                val h = reader.getHeight(0)
                val param = reader.defaultReadParam
                // The step is max(w, h) / maxSide rounded up, so the decoded longer side is at
                // most maxSide. For example, 4000x3000 with maxSide 1024 gives step 4 and decodes
                // at 1000x750. maxSide 0 or less gives step 1, the full size.
                val step = if (maxSide > 0) maxOf(1, (maxOf(w, h) + maxSide - 1) / maxSide) else 1
                param.setSourceSubsampling(step, step, 0, 0)
                Triple(w, h, reader.read(0, param))
            } catch (e: Exception) {
                null
            } finally {
                reader.dispose()
            }
        } ?: return null
        val (w, h, decoded) = image
        // Unreadable EXIF gives null: no turn, no flip, and empty metadata fields.
        val exif = runCatching { ExifInterface(path) }.getOrNull()
        val rotation = exif?.rotationDegrees ?: 0
        var pixels = Pixels.of(decoded)
        // The flip comes before the turn, and order matters: flipping after a 90 or 270 turn would
        // mirror the other axis.
        if (exif?.isFlipped == true) pixels = pixels.flip(horizontal = true, vertical = false)
        pixels = pixels.rotate(rotation)
        // width and height are the full stored size, swapped for quarter turns, while pixels are
        // subsampled. So 4000x3000 turned 90 reports 3000x4000 with 750x1000 pixels.
        val turned = rotation == 90 || rotation == 270
        val width = if (turned) h else w
        val height = if (turned) w else h
        return OpenedImage(path, width, height, pixels, metadata(path, exif, width, height))
    }

    /**
     * With no EXIF, every number is 0 and every string is null. Exceptions are bitsPerSample,
     * which is 8, and isRaw, which comes from the extension.
     */
    private fun metadata(path: String, exif: ExifInterface?, width: Int, height: Int): jImageMetadata {
        fun d(tag: String) = exif?.getAttributeDouble(tag, 0.0)?.toFloat() ?: 0f
        fun i(tag: String) = exif?.getAttributeInt(tag, 0) ?: 0
        fun s(tag: String) = exif?.getAttribute(tag)
        // Epoch milliseconds, or 0 when absent. The ISO text is only made when the value is above
        // 0.
        val date = exif?.dateTimeOriginal ?: 0L
        // Lens specification: min and max focal length, then min and max f-number, as rationals "24/1,70/1,...".
        val lens = s(ExifInterface.TAG_LENS_SPECIFICATION)?.split(',')?.map { part ->
            val (n, dd) = (part.split('/') + "1").map { it.trim().toDoubleOrNull() ?: 0.0 }
            if (dd == 0.0) 0f else (n / dd).toFloat()
        }
        // version keeps the digits of the EXIF version, so "0230" gives 230. cameraName is "Make
        // Model", or null when both are missing, and isFullFilled needs both. whiteBalanceIndex
        // repeats the white balance tag.
        return jImageMetadata(
            width = width,
            height = height,
            aperture = d(ExifInterface.TAG_APERTURE_VALUE),
            focalLength = d(ExifInterface.TAG_FOCAL_LENGTH),
            shutterSpeed = d(ExifInterface.TAG_EXPOSURE_TIME),
            ev = d(ExifInterface.TAG_EXPOSURE_BIAS_VALUE),
            isRaw = if (isRaw(path)) 1 else 0,
            fNumber = d(ExifInterface.TAG_F_NUMBER),
            date = date,
            creationTimeIso = if (date > 0) java.time.Instant.ofEpochMilli(date).toString() else null,
            duration = 0.0,
            iso = d(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY),
            lensMaker = s(ExifInterface.TAG_LENS_MAKE),
            cameraName = listOfNotNull(s(ExifInterface.TAG_MAKE), s(ExifInterface.TAG_MODEL)).joinToString(" ").ifEmpty { null },
            maxShutter = 0f,
            cameraMaker = s(ExifInterface.TAG_MAKE),
            cameraModel = s(ExifInterface.TAG_MODEL),
            version = s(ExifInterface.TAG_EXIF_VERSION)?.filter { it.isDigit() }?.toIntOrNull() ?: 0,
            lightSource = i(ExifInterface.TAG_LIGHT_SOURCE),
            isFullFilled = s(ExifInterface.TAG_MAKE) != null && s(ExifInterface.TAG_MODEL) != null,
            meteringMode = i(ExifInterface.TAG_METERING_MODE),
            whiteBalance = i(ExifInterface.TAG_WHITE_BALANCE),
            bitsPerSample = s(ExifInterface.TAG_BITS_PER_SAMPLE)?.substringBefore(',')?.trim()?.toIntOrNull() ?: 8,
            focalLength35 = d(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM),
            focusDistance = d(ExifInterface.TAG_SUBJECT_DISTANCE),
            maxFocalLength = lens?.getOrNull(1) ?: 0f,
            minFocalLength = lens?.getOrNull(0) ?: 0f,
            lensPrettyName = s(ExifInterface.TAG_LENS_MODEL),
            whiteBalanceIndex = i(ExifInterface.TAG_WHITE_BALANCE),
        )
    }
}
