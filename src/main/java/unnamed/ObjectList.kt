/*
 * Provides read-only list operations over an items array in which only the first size slots count
 * as elements, while filling items and setting size are left to subclasses. Every access is
 * checked against size rather than the array length.
 */
package unnamed

abstract class ObjectList {
    /**
     * Reading it before it is assigned throws; isEmpty and the size-0 bounds check do not touch
     * it.
     */
    lateinit var items: Array<Any?>
    var size = 0
    fun get(index: Int): Any? {
        if (index < 0 || index >= size) {
            throwIndexOutOfBounds(index)
        }
        return items[index]
    }

    fun first(): Any? {
        if (!isEmpty()) {
            return items[0]
        }
        // The return below runs only if throwNoSuchElement returns without throwing.
        Preconditions.throwNoSuchElement("ObjectList is empty.")
        return null
    }
    fun indexOf(element: Any?): Int {
        for (i in 0 until size) {
            if (element == items[i]) return i
        }
        return -1
    }

    fun isEmpty(): Boolean = size == 0
    fun throwIndexOutOfBounds(index: Int) {
        // With size 0 the message reads 0..-1.
        throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")
    }
    fun isNotEmpty() = size != 0
    override fun toString(): String {
        val builder = StringBuilder("[")
        for (i in 0 until size) {
            if (i != 0) {
                builder.append(", ")
            }
            builder.append("${items[i]}")
        }
        builder.append("]")
        return builder.toString()
    }
    override fun equals(other: Any?): Boolean {
        if (other !is ObjectList) return false
        if (other.size != size) return false
        return (0 until size).all { items[it] == other.items[it] }
    }
    override fun hashCode(): Int {
        var hashCode = 0
        for (i in 0 until size) {
            // Null elements add 0, and because every term is just multiplied by 31 and summed,
            // order does not matter: [a, b] and [b, a] hash alike.
            hashCode += items[i].hashCode() * 31
        }
        return hashCode
    }
}
