/*
 * Bundles a glow color and drawing padding for overscroll, each with a default.
 */
package unnamed

data class OverscrollConfiguration(
    val glowColor: PackedColor = toHighBits(4284900966L),
    val drawPadding: GridConstraints = gridConstraintsOf(0f, 3)
)
