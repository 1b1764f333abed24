package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A density's conversion of dp to px (Compose's Density.toPx), by the lowered name some screens call. */
class DensityPx(@JvmField val density: Density) {
    /** [dp] in px. */
    fun m0(dp: Float): Float = with(density) { dp.dp.toPx() }

    override fun equals(other: Any?): Boolean = other is DensityPx && other.density == density

    override fun hashCode(): Int = density.hashCode()
}
