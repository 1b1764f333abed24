package unnamed

import androidx.compose.ui.unit.Density

/** The density an orbiter's panel is laid out at (Compose's Density; OrbiterPlacer gets its measure scope). */
typealias PanelDensity = Density

/** The dp value of [px] pixels at this density (Density.toDp), as a plain Float. */
fun Density.b0(px: Float): Float = with(this) { px.toDp().value }
