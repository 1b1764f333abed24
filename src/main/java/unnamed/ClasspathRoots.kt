package unnamed

import java.io.File
import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.Source
import okio.buffer
import okio.openZip

/*
 * The classpath roots of a file system that serves the class loader's resources (okio's resource
 * file system), as SwitchInvoker kind 23 lists them: each directory on the class path, and each
 * jar found through its manifest, read as a zip archive (its end-of-central-directory record, an
 * optional zip64 record, and the entries of its central directory).
 */

/** A file system of the resources [classLoader] finds, on top of [systemFileSystem]. */
class ClasspathFileSystem(
    @JvmField val classLoader: ClassLoader,
    @JvmField val systemFileSystem: FileSystem,
) {
    companion object {
        /** The root of every archive on the class path. */
        @JvmField
        val root: Path = "/".toPath()
    }
}

/** Paths of the local file system. */
object PathConversions {
    /** The path of [file]. */
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()
}

/** A source read through a buffer, with the little-endian reads a zip archive needs (okio's BufferedSource). */
typealias BufferedByteSource = BufferedSource

/** [source] read through a buffer. */
fun BufferedByteSource(source: Source): BufferedSource = source.buffer()

/** Reads [byteCount] bytes as UTF-8 text (the length of a zip comment or name, as an Int). */
fun BufferedSource.readUtf8(byteCount: Int): String = readUtf8(byteCount.toLong())

/** What the end-of-central-directory record of a zip archive says: how many entries, where they start, the comment's length. */
class EocdRecord(
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
    @JvmField val commentByteCount: Int,
)

/** An entry of a zip archive's central directory. */
class ZipEntryInfo(
    /** The entry's path in the archive, from its root. */
    @JvmField val canonicalPath: Path,
    @JvmField val isDirectory: Boolean,
    @JvmField val comment: String,
    @JvmField val crc: Long,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val compressionMethod: Int,
    /** Where the entry's local file header starts. */
    @JvmField val offset: Long,
)

/** Reading the central directory of a zip archive. */
object ZipFiles {
    private const val CENTRAL_FILE_HEADER_SIGNATURE = 0x2014b50
    private const val ZIP64_EXTRA_FIELD = 0x1
    private const val MAX_ZIP_ENTRY_AND_ARCHIVE_SIZE = 0xffffffffL

    /** [value] as "0x" and its hex digits. */
    @JvmStatic
    fun toHex(value: Int): String = "0x" + Integer.toHexString(value)

    /**
     * Reads one central-directory file header from [source]; sizes and offset set to 0xffffffff are
     * read from the entry's zip64 extra field.
     */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntryInfo {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER_SIGNATURE) {
            throw java.io.IOException("bad zip: expected " + toHex(CENTRAL_FILE_HEADER_SIGNATURE) + " but was " + toHex(signature))
        }
        source.skip(4L) // version made by, version needed to extract
        val bitFlag = source.readShortLe().toInt() and 0xffff
        if (bitFlag and 1 != 0) {
            throw java.io.IOException("unsupported zip: general purpose bit flag=" + toHex(bitFlag))
        }
        val compressionMethod = source.readShortLe().toInt() and 0xffff
        source.skip(4L) // last modified time and date
        val crc = source.readIntLe().toLong() and 0xffffffffL
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentByteCount = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // disk number start, internal and external attributes
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        if (name.indexOf('\u0000') != -1) throw java.io.IOException("bad zip: filename contains 0x00")

        // The zip64 extra field holds, in this order, each of the three values set to 0xffffffff above.
        val extra = Buffer()
        source.readFully(extra, extraSize.toLong())
        while (!extra.exhausted()) {
            val headerId = extra.readShortLe().toInt() and 0xffff
            val dataSize = extra.readShortLe().toLong() and 0xffff
            if (headerId == ZIP64_EXTRA_FIELD) {
                var remaining = dataSize
                if (size == MAX_ZIP_ENTRY_AND_ARCHIVE_SIZE && remaining >= 8) { size = extra.readLongLe(); remaining -= 8 }
                if (compressedSize == MAX_ZIP_ENTRY_AND_ARCHIVE_SIZE && remaining >= 8) { compressedSize = extra.readLongLe(); remaining -= 8 }
                if (offset == MAX_ZIP_ENTRY_AND_ARCHIVE_SIZE && remaining >= 8) { offset = extra.readLongLe(); remaining -= 8 }
                extra.skip(remaining)
            } else {
                extra.skip(dataSize)
            }
        }
        val comment = source.readUtf8(commentByteCount.toLong())
        return ZipEntryInfo(
            canonicalPath = "/".toPath() / name,
            isDirectory = name.endsWith("/"),
            comment = comment,
            crc = crc,
            compressedSize = compressedSize,
            size = size,
            compressionMethod = compressionMethod,
            offset = offset,
        )
    }

    /** The entries by their path, each directory that holds an entry included (as a directory entry). */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntryInfo>): Map<Path, ZipEntryInfo> {
        val root = "/".toPath()
        val index = linkedMapOf(root to ZipEntryInfo(root, true, "", -1L, -1L, -1L, -1, -1L))
        for (entry in entries.sortedBy { it.canonicalPath }) {
            if (index.put(entry.canonicalPath, entry) != null) continue
            var child = entry.canonicalPath
            while (true) {
                val parent = child.parent ?: break
                if (index.containsKey(parent)) break
                index[parent] = ZipEntryInfo(parent, true, "", -1L, -1L, -1L, -1, -1L)
                child = parent
            }
        }
        return index
    }
}

/** Which archive entries the classpath roots keep: every entry but the compiled classes. */
object ResourcePaths {
    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}

/**
 * The files of the zip archive at [zipPath] on [fileSystem], as a file system (okio's zip file
 * system reads them); [entries] is the archive's index as its central directory lists it.
 */
class ArchiveFileSystem(
    @JvmField val zipPath: Path,
    fileSystem: FileSystem,
    @JvmField val entries: Map<Path, ZipEntryInfo>,
) : ForwardingFileSystem(fileSystem.openZip(zipPath))

/** Throwable helpers. */
object ThrowableUtils {
    /** Records [suppressed] on [throwable] (a failure while cleaning up after it). */
    @JvmStatic
    fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
