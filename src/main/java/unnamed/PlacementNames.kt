package unnamed

/**
 * The scope a layout's placement block runs in (Compose's Placeable.PlacementScope): the block
 * places the measured children through it.
 */
typealias ResourceEntity2 = androidx.compose.ui.layout.Placeable.PlacementScope
