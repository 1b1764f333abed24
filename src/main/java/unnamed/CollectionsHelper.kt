package unnamed

/** List helpers: a read-only list over the given elements, and the section labels of analytics events. */
object CollectionsHelper {

    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

    @JvmStatic
    @JvmName("listOfElements")
    fun <T> listOf(vararg elements: T): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

    @JvmStatic
    fun <T> listOfArray(elements: Array<out T>): List<T> = listOf(elements)

    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = listOf(elements)

    @JvmStatic
    fun <T> h(elements: Array<out T>): List<T> = listOf(elements)

    /** The analytics label of [value] within [section]; see [StringFormatter.formatEnumLabel]. */
    @JvmStatic
    fun formatEnumLabel(section: Any?, value: Any?): String = StringFormatter.formatEnumLabel(section, value)
}
