package unnamed

/** The scope a layout measures in (Compose's MeasureScope): its density, direction and layout(). */
typealias LayoutScope = androidx.compose.ui.layout.MeasureScope

/** A measured child, ready to place (Compose's Placeable). */
typealias PlaceableRef = androidx.compose.ui.layout.Placeable

/** Which way a layout reads, left to right or right to left (Compose's LayoutDirection). */
typealias HorizontalDirection = androidx.compose.ui.unit.LayoutDirection

/** Where content sits within its bounds (Compose's Alignment). */
typealias OuterScope = androidx.compose.ui.Alignment
