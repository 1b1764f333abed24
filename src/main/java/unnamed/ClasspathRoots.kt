package unnamed

import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.Source
import okio.buffer

/*
 * The classpath roots of a file system that serves the class loader's resources (okio's resource
 * file system), as SwitchInvoker kind 23 lists them: each directory on the class path, and each
 * jar found through its manifest, read as a zip archive (its end-of-central-directory record, an
 * optional zip64 record, and the entries of its central directory, which okio's zip reader reads:
 * ZipFiles, ZipEntryInfo and ArchiveFileSystem).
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

/** Which archive entries the classpath roots keep: every entry but the compiled classes. */
object ResourcePaths {
    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}

/** Throwable helpers. */
object ThrowableUtils {
    /** Records [suppressed] on [throwable] (a failure while cleaning up after it). */
    @JvmStatic
    fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
