/*
 * Pairs an image size with the mask's raw bytes and gives the pair value semantics over both.
 */
package unnamed

class EraseMask(
    val size: ImageSize,
    val rawData: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EraseMask) return false
        // Array fields are compared by content, like hashCode, which hashes the bytes.
        return size == other.size && rawData.contentEquals(other.rawData)
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + rawData.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Writes out every byte, so the string grows with the size of the mask.
        return "EraseMask(size=$size, rawData=${rawData.contentToString()})"
    }
}
