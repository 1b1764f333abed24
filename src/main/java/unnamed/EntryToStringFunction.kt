package unnamed

/** Writes one entry of [map] as "key=value", a reference to the map itself as "(this Map)". */
class EntryToStringFunction<K, V>(@JvmField val map: Map<K, V>, @JvmField val kind: Int) : (Map.Entry<K, V>) -> CharSequence {
    override fun invoke(entry: Map.Entry<K, V>): CharSequence {
        val key = if (entry.key === map) "(this Map)" else entry.key.toString()
        val value = if (entry.value === map) "(this Map)" else entry.value.toString()
        return "$key=$value"
    }
}
