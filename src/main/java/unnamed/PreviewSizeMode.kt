package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

/**
 * How a lazy grid splits its width into columns (Compose's GridCells): [split] gives each column's
 * size for the available size and the spacing between columns.
 */
interface PreviewSizeMode : GridCells {
    fun split(density: Density, totalSize: Int, spacing: Int): ArrayList<Int>

    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> =
        split(this, availableSize, spacing)
}
