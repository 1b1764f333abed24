package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A horizontal pager of [state]'s pages, each drawn by [pageContent] (a composable taking the pager
 * scope and the page index), not reversed and keyed by index. [verticalAlignment] places a page
 * shorter than the pager (its measure(size, space, direction) as an alignment); [pageSpacing] is in dp.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PagerBlock(
    state: PagerState,
    modifier: Modifier,
    contentPadding: ContentColors,
    pageSize: PagerPageSize,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: SizeCalculator,
    flingBehavior: TypographySpec,
    userScrollEnabled: Boolean,
    pageNestedScrollConnection: SizeProvider,
    snapPosition: InsetsSpec,
    overscrollEffect: ScrollEffectNode?,
    pageContent: CompositionCache,
) {
    val alignment = Alignment.Vertical { size, space -> verticalAlignment.measure(size, space, ImageMetadata.Ltr) }
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = alignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = false,
        key = null,
        pageNestedScrollConnection = pageNestedScrollConnection,
        snapPosition = snapPosition,
        overscrollEffect = overscrollEffect,
        pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
    )
}
