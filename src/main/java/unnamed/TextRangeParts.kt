@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package unnamed

// The compose text-layout classes that findOffsetForRect (in GlanceRemoteViews) works on, joined to
// compose ui-text's Android layout helpers.

import android.graphics.RectF
import androidx.compose.ui.text.android.LayoutHelper
import androidx.compose.ui.text.android.TextLayout
import java.text.Bidi

/** Compose's wrapper of an Android text Layout. */
typealias TextLayoutHelper = TextLayout

/** The end offset of line (the Layout's line end). */
fun TextLayout.lineEndOffset(line: Int): Int = getLineEnd(line)

/** Compose's paragraph and bidi helper over an Android text Layout. */
typealias BidiHelper = LayoutHelper

fun LayoutHelper.paragraphForOffset(offset: Int, upstream: Boolean): Int = getParagraphForOffset(offset, upstream)

fun LayoutHelper.paragraphStart(paragraphIndex: Int): Int = getParagraphStart(paragraphIndex)

/** The bidi analysis of one paragraph, or null when it has no right-to-left text. */
fun LayoutHelper.paragraphBidi(paragraphIndex: Int): Bidi? = analyzeBidi(paragraphIndex)

/** One directional run of a line: its start, its end and whether it is right to left. */
typealias Run = LayoutHelper.BidiRun

/** Finds the boundaries of text segments (graphemes or words). */
typealias SegmentFinder = androidx.compose.ui.text.android.selection.SegmentFinder

/** Whether a segment's rectangle (first) matches the searched rectangle (second). */
typealias RectMatcher = (RectF, RectF) -> Boolean

/** Compose's cache of horizontal cursor positions of a TextLayout. */
typealias HorizontalPositionCache = androidx.compose.ui.text.android.HorizontalPositionCache

/**
 * The horizontal position of the cursor at offset: upstream or downstream, primary or secondary
 * (cache tells which reads the library caches; its upstream reads are the cached ones).
 */
fun androidx.compose.ui.text.android.HorizontalPositionCache.position(
    offset: Int,
    upstream: Boolean,
    cache: Boolean,
    primary: Boolean,
): Float = when {
    primary && upstream -> getPrimaryUpstream(offset)
    primary -> getPrimaryDownstream(offset)
    upstream -> getSecondaryUpstream(offset)
    else -> getSecondaryDownstream(offset)
}
