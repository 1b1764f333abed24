package unnamed

import androidx.compose.ui.layout.Placeable

/** One measurable part of a lazy list item: measured under packed constraints into a placeable. */
fun interface MeasurableEntry {
    fun measure(constraints: Long): Placeable
}
