package unnamed

/**
 * Mutable map that build() turns into a persistent map.
 */
interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): Map<K, V>
}
