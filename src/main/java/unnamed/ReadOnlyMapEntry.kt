/*
 * Holds a read-only key-value pair whose kind selects its behaviour. Kinds 0 and 1 follow the
 * Map.Entry contract: equal key and value make entries equal, the hash is the key's hash xor the
 * value's hash, and the text is key=value. Other kinds keep identity equality and the default
 * object text.
 */
package unnamed

open class ReadOnlyMapEntry(val kind: Int, final override val key: Any?, val entryValue: Any?) :
    Map.Entry<Any?, Any?> {
    override val value: Any?
        get() = entryValue

    override fun equals(other: Any?): Boolean =
        when(kind)  {
            0,1 -> other is Map.Entry<*, *> && other.key == key && other.value == value
            else -> super.equals(other)
        }


    override fun hashCode(): Int =
        when(kind) {
            0, 1 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

            else ->  super.hashCode()
        }


    override fun toString(): String = when(kind){
        0, 1 -> "$key=$value"

        else -> super.toString()
    }
}
