package unnamed

/**
 * Mutable map that build() turns into a FrozenMap.
 */
interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): FrozenMap<K, V>
}
