package unnamed

import androidx.emoji2.text.flatbuffer.MetadataList
import java.nio.ByteBuffer

/**
 * The emoji metadata table of a font (emoji2's flatbuffer MetadataList) as the font reader fills it:
 * [d] the buffer, [a] the table's position in it, [b] the position of its vtable and [c] the
 * vtable's size.
 */
class bv5 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Short = 0

    @JvmField
    var d: ByteBuffer? = null

    /** The same table as emoji2 reads it. */
    fun toMetadataList(): MetadataList {
        val list = MetadataList()
        list.__init(a, d)
        return list
    }
}
