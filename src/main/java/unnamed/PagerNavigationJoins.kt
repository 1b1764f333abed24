package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/** A pager, as the pager navigation jobs move it (Compose's PagerState). */
typealias Pager = PagerState

/** The priority a scroll runs with (Compose's MutatePriority). */
typealias ScrollPriority = MutatePriority

/** The pager's current page as an int state. */
val PagerPosition.currentPageState: MutableIntState
    get() = pageState

/** The number of pages of the pager. */
fun PagerState.pageCount(): Int = pageCount
