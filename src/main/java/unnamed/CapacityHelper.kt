package unnamed

/**
 * The initial capacity that a hash map or set needs to hold the given number of entries without
 * growing, as the copies of the collection helpers ask for it.
 */
object CapacityHelper {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = vl5.mapCapacity(expectedSize)

    @JvmStatic
    fun capacity(size: Int): Int = mapCapacity(size)

    @JvmStatic
    fun capacityFor(size: Int): Int = mapCapacity(size)
}
