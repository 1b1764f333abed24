package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A file to upload that tells how far the upload got: [onProgress] gets the number of bytes
 * written so far after each segment.
 */
class ProgressFileSource(
    val length: Long,
    val file: File,
    private val onProgress: (Long) -> Unit,
) {
    /** Writes the whole file to [sink], reporting the bytes sent after each segment. */
    fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            var sent = 0L
            while (true) {
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) {
                    break
                }
                sent += read
                sink.flush()
                onProgress(sent)
            }
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}

/** An upload body of [contentType] that streams [source] and reports its progress. */
class ProgressRequestBody(
    private val contentType: String,
    private val source: ProgressFileSource,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = source.length

    override fun writeTo(sink: BufferedSink) = source.writeTo(sink)
}
