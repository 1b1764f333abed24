@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState

/*
 * A pager's drag as AppUtils2.getOrientedFloat and hasNoOverflow read it, and the bottom inset of
 * padding values.
 */

/** The pager's layout (PagerState.layoutInfo). */
fun PagerState.l(): PagerLayoutInfo = layoutInfo

/** The pager's scroll axis. */
val PagerLayoutInfo.e: Orientation
    get() = orientation

/** How far the current drag has moved, both axes packed in a long (an Offset's value). */
fun PagerState.q(): Long = upDownDifference.packedValue

/** Whether the pager lays its pages out reversed. */
fun PagerState.r(): Boolean = layoutInfo.reverseLayout

/** The bottom padding, in dp. */
fun PaddingValues.a(): Float = calculateBottomPadding().value
