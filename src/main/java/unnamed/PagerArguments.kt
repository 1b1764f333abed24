package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/*
 * The arguments a pager block (ContentBlock, InterpolationUtil.render) is restarted with, under the
 * names the block's fields give them; each is the Compose pager argument it stands for.
 */

/** The padding around the pager's content (Compose's contentPadding). */
interface ContentColors : PaddingValues

/** How the pager settles after a fling (Compose's TargetedFlingBehavior). */
interface TypographySpec : TargetedFlingBehavior

/** The nested scroll connection the pages' own scrolling is joined to. */
interface SizeProvider : NestedScrollConnection

/** Where a page snaps to in the pager's viewport (Compose's SnapPosition). */
interface InsetsSpec : SnapPosition

/** The overscroll effect the scroll deltas and flings past the ends go to (OverscrollController). */
interface ScrollEffectNode : OverscrollEffect

/** A page's size along the pager's main axis (Compose's PageSize). */
interface PagerPageSize : PageSize
