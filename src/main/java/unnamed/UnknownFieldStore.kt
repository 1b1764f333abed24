package unnamed

import java.util.Arrays

/**
 * The fields of a lite message that its schema does not know, as tag and value pairs in parallel
 * arrays; the first [count] are in use. [DEFAULT_INSTANCE] is the shared empty store, never
 * changed: a message that gains fields gets a store of its own.
 */
class UnknownFieldStore(
    @JvmField var count: Int,
    @JvmField var tags: IntArray,
    @JvmField var objects: Array<Any?>,
    @JvmField var isMutable: Boolean,
) {
    /** Grows the arrays to hold at least [minCapacity] fields (by half again when that is more). */
    fun ensureCapacity(minCapacity: Int) {
        if (minCapacity > tags.size) {
            var newCapacity = count + count / 2
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity
            }
            if (newCapacity < 8) {
                newCapacity = 8
            }
            tags = Arrays.copyOf(tags, newCapacity)
            objects = Arrays.copyOf(objects, newCapacity)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnknownFieldStore || count != other.count) {
            return false
        }
        for (i in 0 until count) {
            if (tags[i] != other.tags[i] || objects[i] != other.objects[i]) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 17 * 31 + count
        for (i in 0 until count) {
            result = result * 31 + tags[i]
            result = result * 31 + objects[i].hashCode()
        }
        return result
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = UnknownFieldStore(0, IntArray(0), arrayOfNulls(0), false)
    }
}

/** Works out the serialized size of a message. */
fun interface SerializationWriter {
    fun serializedSize(message: com.google.protobuf.MessageLite): Int
}
