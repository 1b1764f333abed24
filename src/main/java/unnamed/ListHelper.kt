package unnamed

/** List helpers. */
object ListHelper {
    /** The elements of [array] as a read-only list, in order. */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()

    /** The elements of [array] as a read-only list, in order. */
    @JvmStatic
    fun <T> listOf(array: Array<T>): List<T> = array.toList()
}
