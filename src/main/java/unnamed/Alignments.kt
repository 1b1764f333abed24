package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** An alignment of a child in a box (Compose's Alignment), under the name some screens give it. */
interface BoxAlignment : Alignment {
    companion object {
        /** [modifier] placed in its box by [alignment] (BoxScope.align). */
        fun align(modifier: androidx.compose.ui.Modifier, alignment: Alignment): androidx.compose.ui.Modifier = BoxScopeImpl.INSTANCE.align(modifier, alignment)
    }
}

/** An alignment of a child in a box (Compose's Alignment), under the name some screens give it. */
interface BoxAlign : Alignment

/** The alignment of a box's content (Compose's Alignment), under the name BoxContent gives it. */
interface ContentAlignment : Alignment

/** A horizontal alignment (Compose's Alignment.Horizontal), under the name some screens give it. */
interface HorizontalAlignment : Alignment.Horizontal {
    /** The glance widget translator's horizontal alignment, taken as it is, and the names of its codes. */
    companion object {
        operator fun invoke(alignment: androidx.glance.layout.Alignment.Horizontal): androidx.glance.layout.Alignment.Horizontal =
            alignment

        /** The name of a glance horizontal alignment code (0 start, 1 centre, 2 end), for log messages. */
        @JvmStatic
        fun describe(code: Int): String = when (code) {
            0 -> "Start"
            1 -> "CenterHorizontally"
            2 -> "End"
            else -> "Alignment.Horizontal($code)"
        }
    }
}

/** A horizontal alignment (Compose's Alignment.Horizontal), under the name some screens give it. */
interface HorizontalAlign : Alignment.Horizontal

/** A vertical alignment (Compose's Alignment.Vertical), under the name some screens give it. */
interface VerticalAlignment : Alignment.Vertical {
    /** The glance widget translator's vertical alignment, taken as it is, and the names of its codes. */
    companion object {
        operator fun invoke(alignment: androidx.glance.layout.Alignment.Vertical): androidx.glance.layout.Alignment.Vertical =
            alignment

        /** The name of a glance vertical alignment code (0 top, 1 centre, 2 bottom), for log messages. */
        @JvmStatic
        fun describe(code: Int): String = when (code) {
            0 -> "Top"
            1 -> "CenterVertically"
            2 -> "Bottom"
            else -> "Alignment.Vertical($code)"
        }
    }
}

/** A vertical alignment (Compose's Alignment.Vertical), under the name some screens give it. */
interface VerticalAlign : Alignment.Vertical

/** A vertical alignment (Compose's Alignment.Vertical), under the name some screens give it. */
interface VerticalBias : Alignment.Vertical

/** Compose's BiasAlignment: -1 is the start or top edge, 0 the centre, 1 the end or bottom edge. */
typealias BiasAlign = BiasAlignment

/**
 * One of the alignments the screens name: a pair of biases (-1 start/top, 0 centre, 1 end/bottom)
 * that aligns in a box (as Compose's BiasAlignment), along a column's width (its horizontal bias,
 * as BiasAlignment.Horizontal) and along a row's height (its vertical bias, as
 * BiasAlignment.Vertical), whichever the layout it is handed to asks for.
 */
class AlignValue(
    @JvmField val horizontalBias: Float,
    @JvmField val verticalBias: Float,
) : BoxAlignment, BoxAlign, ContentAlignment, HorizontalAlignment, HorizontalAlign, VerticalAlignment, VerticalAlign,
    VerticalBias, wh0, uh0, vh0, SizeCalculator {
    private val box = BiasAlignment(horizontalBias, verticalBias)
    private val horizontal = BiasAlignment.Horizontal(horizontalBias)
    private val vertical = BiasAlignment.Vertical(verticalBias)

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        box.align(size, space, layoutDirection)

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        horizontal.align(size, space, layoutDirection)

    override fun align(size: Int, space: Int): Int = vertical.align(size, space)

    /** Along a width, in the app's layout direction (as HorizontalBias measures). */
    override fun measure(width: Int, height: Int, metadata: ImageMetadata): Int =
        horizontal.align(width, height, if (metadata == ImageMetadata.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl)

    override fun equals(other: Any?): Boolean = when (other) {
        is AlignValue -> other.horizontalBias == horizontalBias && other.verticalBias == verticalBias
        is BiasAlignment -> other == box
        is BiasAlignment.Horizontal -> other == horizontal
        is BiasAlignment.Vertical -> other == vertical
        else -> false
    }

    override fun hashCode(): Int = box.hashCode()

    override fun toString(): String = "AlignValue($horizontalBias, $verticalBias)"
}

/**
 * The alignments the screens use, by the names they read (each a pair of biases, see AlignValue),
 * with the snapshot policies and the job key some of them read from the same place. An instance
 * is a content scale: 24 crops the content to fill its bounds; any other fits it inside them.
 */
class Alignments(private val id: Int) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
        (if (id == 24) ContentScale.Crop else ContentScale.Fit).computeScaleFactor(srcSize, dstSize)

    companion object {
        private fun at(horizontal: Float, vertical: Float) = AlignValue(horizontal, vertical)

        // box alignments
        @JvmField val topStart = at(-1f, -1f)
        @JvmField val TopStart = topStart
        @JvmField val TOP_START = topStart
        @JvmField val topCenter = at(0f, -1f)
        @JvmField val TopCenter = topCenter
        @JvmField val TOP_CENTER = topCenter
        @JvmField val Top = topCenter
        // the erase screen's top bar (close and done buttons under the status bar)
        @JvmField val toolbarAlignment = topCenter
        // the editor's top navigation bar (NavBarKt), over the canvas the suite keeps clear below it
        @JvmField val NAV_BAR = topCenter
        @JvmField val topEnd = at(1f, -1f)
        @JvmField val centerStart = at(-1f, 0f)
        @JvmField val CenterStart = centerStart
        @JvmField val center = at(0f, 0f)
        @JvmField val Center = center
        @JvmField val CENTER = center
        @JvmField val centerEnd = at(1f, 0f)
        @JvmField val CenterEnd = centerEnd
        @JvmField val endCenter = centerEnd
        @JvmField val bottomCenter = at(0f, 1f)
        @JvmField val BottomCenter = bottomCenter
        @JvmField val BOTTOM_CENTER = bottomCenter
        @JvmField val Bottom = bottomCenter
        @JvmField val BOTTOM_END = at(1f, 1f)
        @JvmField val BottomEnd = BOTTOM_END

        // a box's content alignment where the screen gives none of its own: the top start
        @JvmField val boxAlignment = topStart
        @JvmField val defaultAlignment = topStart
        @JvmField val boxDefault = topStart
        @JvmField val DEFAULT_BOX = topStart
        @JvmField val DEFAULT = topStart
        @JvmField val fullScreenAlignment = topStart
        @JvmField val panelAlignment = topStart
        @JvmField val topAlignment = topStart
        @JvmField val b = topStart

        // boxes whose content sits in the middle
        @JvmField val boxCenter = center
        @JvmField val boxMiddle = center
        @JvmField val contentAlignment = center
        @JvmField val CONTENT_ALIGNMENT = center
        @JvmField val overlayAlignment = center
        @JvmField val PROGRESS = center
        @JvmField val INDICATOR_ALIGNMENT = center
        @JvmField val f = center

        // children on a box's lower edge
        @JvmField val boxLower = bottomCenter
        @JvmField val bottomBarAlignment = bottomCenter
        @JvmField val actionButtonAlignment = bottomCenter
        @JvmField val horizontalBarAlignment = bottomCenter
        @JvmField val SLIDER_ALIGNMENT = bottomCenter
        @JvmField val q = bottomCenter

        // badges and corner indicators
        @JvmField val badge = topEnd
        @JvmField val BADGE = topEnd
        @JvmField val d = topEnd
        @JvmField val g = topEnd

        @JvmField val verticalBarAlignment = centerEnd
        @JvmField val TABLETOP = topCenter

        // horizontal alignments (in a column)
        @JvmField val start = at(-1f, 0f)
        @JvmField val Start = start
        @JvmField val START = start
        @JvmField val HORIZONTAL_START = start
        @JvmField val horizontalStart = start
        @JvmField val horizontalDefault = start
        @JvmField val columnAlignment = start
        @JvmField val z = start
        @JvmField val centerHorizontally = at(0f, 0f)
        @JvmField val CenterHorizontally = centerHorizontally
        @JvmField val CENTER_HORIZONTALLY = centerHorizontally
        @JvmField val horizontalCenter = centerHorizontally
        @JvmField val HORIZONTAL_CENTER = centerHorizontally
        @JvmField val horizontalMiddle = centerHorizontally
        @JvmField val horizontalAlignment = centerHorizontally
        @JvmField val HORIZONTAL_BIAS = centerHorizontally
        @JvmField val barColumnAlignment = centerHorizontally
        @JvmField val panelColumnAlignment = centerHorizontally
        @JvmField val end = at(1f, 0f)

        // vertical alignments (in a row)
        @JvmField val top = at(0f, -1f)
        @JvmField val TOP = top
        @JvmField val verticalDefault = top
        @JvmField val centerVertically = at(0f, 0f)
        @JvmField val CenterVertically = centerVertically
        @JvmField val CENTER_VERTICALLY = centerVertically
        @JvmField val verticalCenter = centerVertically
        @JvmField val verticalMiddle = centerVertically
        @JvmField val rowAlignment = centerVertically
        @JvmField val labelRowAlignment = centerVertically
        @JvmField val x = centerVertically
        @JvmField val verticalAlignment = centerVertically

        // snapshot mutation policies: never equal, structural equality
        @JvmField val PRIMARY_POLICY: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
        @JvmField val SECONDARY_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
        @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
        /** Referential equality, the third policy a parcelled state records. */
        @JvmField val REFERENTIAL_EQUALITY_POLICY: SnapshotMutationPolicy<Any?> = androidx.compose.runtime.referentialEqualityPolicy()

        /** The key of a coroutine context's Job. */
        @JvmField val JOB_KEY: CoroutineContext.Key<Job> = Job
    }
}
