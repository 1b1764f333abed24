package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** The axis a scrollable container scrolls along (Compose's Orientation). */
typealias ScrollOrientation = Orientation

/** Reads the bounds packed in a Constraints value. */
object ConstraintsUtil {
    /** The maximum width; Int.MAX_VALUE when unbounded. */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** The maximum height; Int.MAX_VALUE when unbounded. */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** The constraints with [horizontal] added to both width bounds and [vertical] to both height bounds. */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
        Constraints(constraints).offset(horizontal, vertical).packed

    /** Packed constraints from their four bounds. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).packed
}

/** Comparisons of comparable values. */
object Comparisons {
    /** The greater of [a] and [b]; [a] when they are equal. */
    @JvmStatic
    fun <T : Comparable<T>> max(a: T, b: T): T = if (a >= b) a else b

    /** Orders by each selector's value in turn. */
    @JvmStatic
    fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = kotlin.comparisons.compareBy(*selectors)
}

/** The entries of an enum class as an indexed list. */
class EnumValuesList(private val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), java.io.Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]

    override fun contains(element: Enum<*>): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: Enum<*>): Int =
        if (entries.getOrNull(element.ordinal) === element) element.ordinal else -1

    override fun lastIndexOf(element: Enum<*>): Int = indexOf(element)
}
