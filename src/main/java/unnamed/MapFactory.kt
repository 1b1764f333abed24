package unnamed

/** Map sizing. */
object MapFactory {
    /**
     * The capacity a hash map needs to take [expectedSize] entries without growing (Kotlin's
     * mapCapacity): a third more than the size, 3 for fewer, and the largest int for huge sizes.
     */
    @JvmStatic
    fun a(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** A map of the one entry [pair]. */
    @JvmStatic
    fun <K, V> of(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
