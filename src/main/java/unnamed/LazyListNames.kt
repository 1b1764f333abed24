package unnamed

// The compose foundation lazy-list types that SheetContent (in GlanceRemoteViews) takes.

/** The scroll state of a lazy list. */
typealias GridState = androidx.compose.foundation.lazy.LazyListState

/** Padding around a layout's content. */
typealias PaddingValuesBase = androidx.compose.foundation.layout.PaddingValues

/** How a scrollable settles after a fling. */
typealias FlingBehaviorSpec = androidx.compose.foundation.gestures.FlingBehavior

/** The overscroll effect of a scrollable. */
typealias OverscrollSpec = androidx.compose.foundation.OverscrollEffect

/** How a column places its children vertically (compose's Arrangement.Vertical). */
typealias VerticalArrangementSpec = androidx.compose.foundation.layout.Arrangement.Vertical

/** How a row places its children horizontally (compose's Arrangement.Horizontal). */
typealias ArrangementSpec = androidx.compose.foundation.layout.Arrangement.Horizontal

/** Which items a lazy list prefetches while it scrolls. */
typealias PrefetchStrategy = androidx.compose.foundation.lazy.LazyListPrefetchStrategy
