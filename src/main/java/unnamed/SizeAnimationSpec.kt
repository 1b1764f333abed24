package unnamed

/** The animation spec of a size change: Compose's finite spec of IntSize. */
typealias SizeAnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>
