package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

/*
 * The content scales DefaultValues lists, in the order of Compose's ContentScale companion (Crop is
 * Alignments(24), FillBounds is XrDisplayMode(24)): an image's content fitted inside its bounds
 * (SlotSentinel), filling their height (Subscriptions), their width (LogSettings), or fitted only
 * when larger (NoopSink).
 */

/** Fits the content inside its bounds, keeping its aspect ratio (ContentScale.Fit). */
class SlotSentinel(@JvmField val kind: Int) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ContentScale.Fit.computeScaleFactor(srcSize, dstSize)
}

/** Scales the content to the height of its bounds, keeping its aspect ratio (ContentScale.FillHeight). */
class Subscriptions(@JvmField val kind: Int) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ContentScale.FillHeight.computeScaleFactor(srcSize, dstSize)
}

/** Scales the content to the width of its bounds, keeping its aspect ratio (ContentScale.FillWidth). */
class LogSettings(@JvmField val kind: Int) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ContentScale.FillWidth.computeScaleFactor(srcSize, dstSize)
}

/** Fits the content inside its bounds only when it is larger, never enlarging it (ContentScale.Inside). */
class NoopSink : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        ContentScale.Inside.computeScaleFactor(srcSize, dstSize)
}
