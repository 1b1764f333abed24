package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * What the crop screen's rotation dial (SixCaptureLambda kinds 5 and 6) draws with and reports to:
 * the dial's arcs and inset, the heights it needs for its wide arcs, the sinks of the touched
 * angle, and the crop view model's laid-out size and overlay.
 */

/**
 * How the rotation dial's ring is drawn: [inset] (dp) in from half the smaller side of the canvas,
 * its ticks lit by [arcs] ((start, middle, end) angle triples in degrees), or by [expandedArcs],
 * drawn 40 dp lower, where there is room for them.
 */
class GradientSpec(
    @JvmField val inset: Float,
    @JvmField val arcs: List<*>,
    @JvmField val expandedArcs: List<*>?,
)

/**
 * The heights (px) the crop view must pass for the dial's expanded arcs: [minHeight] by itself and
 * [minHeightWithOverlay] counting the overlay's top.
 */
class HeightThresholds(
    @JvmField val minHeight: Float,
    @JvmField val minHeightWithOverlay: Float,
)

/** A double the dial's touch writes (the touched angle, the arc's length), as a snapshot state. */
typealias DoubleSink = MutableDoubleState

/** Writes [value] to the state. */
fun MutableDoubleState.set(value: Double) {
    doubleValue = value
}

/** An arc's (start, middle, end) angles. */
typealias ValueTriple = Triple<*, *, *>

/** The canvas size, packed as Compose packs a Size: the width's float bits high, the height's low. */
fun DrawScope.f(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** The crop picture's laid-out size packed as an IntSize (width high, height low); 0 before layout. */
fun CropViewModel.layoutSize(): Long {
    val size = getCropSize() ?: return 0L
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/** The crop overlay's rectangle on the picture, null before it is laid out. */
fun CropViewModel.overlayBounds(): CropRect? = overlayRect.value

/** The overlay's top, in px. */
val CropRect.b: Int get() = top
