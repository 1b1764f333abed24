package unnamed

/** List helpers. */
object ListHelper {
    /** The elements of [array] as a read-only list, in order. */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()

    /** The elements of [array] as a read-only list, in order. */
    @JvmStatic
    fun <T> listOf(array: Array<T>): List<T> = array.toList()

    /** Whether [index] is an item of [list] that [selected] does not deselect. */
    @JvmStatic
    fun checkIndex(index: Int, list: List<*>, selected: Boolean?): Boolean = index in list.indices && selected != false

    /** The index of [key] in [list] (-1 when absent); [holder] is the list's holder. */
    @JvmStatic
    fun findIndex(list: List<*>, key: String?, holder: OptionalHolder): Int = list.indexOf(key)
}
