package unnamed

import androidx.collection.ArrayMap

/**
 * A map kept as parallel key and value arrays (androidx's ArrayMap), read by index: the chunked
 * relation fetch (AppUtils2.forEachChunk) fills one of [capacity] entries at a time.
 */
open class ListSource(capacity: Int) : ArrayMap<Any?, Any?>(capacity) {
    /** The number of entries. */
    val c: Int
        get() = size

    /** The key at [index]. */
    fun g(index: Int): Any? = keyAt(index)

    /** The value at [index]. */
    fun j(index: Int): Any? = valueAt(index)
}
