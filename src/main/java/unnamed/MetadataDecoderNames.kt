package unnamed

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import java.nio.ByteBuffer

/*
 * media3's metadata decoding under the short names AppUtils2's decoder gives it: the input buffer
 * it reads and the metadata it makes.
 */

/** The sample a metadata decoder reads (media3's MetadataInputBuffer). */
typealias zu5 = MetadataInputBuffer

/** What a metadata decoder makes of a sample (media3's Metadata). */
typealias wu5 = Metadata

/** The sample's bytes (the buffer's data), which a decoder needs. */
val MetadataInputBuffer.e: ByteBuffer
    get() = checkNotNull(data)
