package unnamed

/** The alignment a size change animates around: Compose's Alignment. */
typealias AlignmentValue = androidx.compose.ui.Alignment
