/*
 * Implements the read side of Map on top of one abstract entries set: size, get, containsKey,
 * containsValue, hashCode and toString all work through entries. Each lookup is linear, because
 * findEntry walks entries until a key matches by ==. The keys and values views are built on first
 * use and then reused from volatile fields.
 */
package unnamed

/** Read-only [Map] whose contents are defined entirely by [entries]. */
abstract class ReadOnlyMap<K, V>() : Map<K, V> {
    @Volatile
    @JvmField
    var _keySetCache: Set<K>? = null

    @Volatile
    @JvmField
    var _valuesCache: Collection<V>? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    override val size: Int
        get() = entries.size

    override fun containsKey(key: K): Boolean {
        return findEntry(key) != null
    }

    override fun containsValue(value: V): Boolean {
        return entries.any { it.value == value }
    }

    override val values: Collection<V>
        get() {
            if (_valuesCache == null) {
                _valuesCache = ValuesView(this, 0)
            }
            return _valuesCache!!
        }

    override val keys: Set<K>
        get() {
            if (_keySetCache == null) {
                _keySetCache = KeysView(this, 2)
            }
            return _keySetCache!!
        }

    abstract override val entries: Set<Map.Entry<K, V>>

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun get(key: K): V? {
        return findEntry(key)?.value
    }

    fun findEntry(key: Any?): Map.Entry<K, V>? {
        return entries.firstOrNull { it.key == key }
    }

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return other.entries.all { entry ->
            val key = entry.key
            val value = entry.value
            val ourValue = get(key as K)
            // A null value matches only when the key is present, so a map holding k=null and a map
            // without k are not equal.
            value == ourValue && (ourValue != null || containsKey(key))
        }
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    final override fun toString(): String {
        return entries.joinToString(", ", "{", "}", transform = EntryToStringFunction(this, 2))
    }
}
