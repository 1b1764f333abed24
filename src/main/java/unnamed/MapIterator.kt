/*
 * Walks a MapSource through one MapCursor built from its firstKey and links, yielding an entry,
 * key or value on each next call.
 */
package unnamed

// Iterates a map's entries (mode 0), keys (mode 1) or values (any other mode).
public class MapIterator(source: MapSource, @JvmField val mode: Int): Iterator<Any?> {
    
    @JvmField
    val iterator: MapCursor
    
    init {
        this.iterator = MapCursor(source.firstKey, source.links, 0)
    }
    
    override fun hasNext() = iterator.hasNext()
    
    override fun next(): Any? {
        when (mode) {
            0 -> {
                // nextKey is read before advance() moves the cursor, so the key and the value come
                // from the same entry.
                val key = iterator.nextKey
                val value = iterator.advance().value
                return ReadOnlyMapEntry(1, key, value)
            }
            1 -> {
                val key = iterator.nextKey
                iterator.advance()
                return key
            }
            else -> return iterator.advance().value
        }
    }
}
