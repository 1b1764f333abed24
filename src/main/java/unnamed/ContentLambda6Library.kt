@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The library types and calls that ContentLambda6's library bodies name: case 8 is the restart of
 * compose-ui's ProvideCommonCompositionLocals, case 13 the column slots of foundation's
 * LazyVerticalStaggeredGrid, case 15 the scrolling column of material3's DropdownMenuContent.
 * ContentLambda6 names the library types by import aliases (other files use some of those names
 * for other things).
 */

/** The packed value of the constraints. */
val Constraints.packed: Long
    get() = value

/** The maximum width of the constraints packed in [packed]. */
fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth

/** [dp] in whole pixels. */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** The number of columns: the cell sizes the library works out for them, counted. */
val StaggeredGridCells.Fixed.count: Int
    get() = with(this) { Density(1f).calculateCrossAxisCellSizes(0, 0).size }

/** The gap between columns. */
fun Arrangement.Horizontal.spacing(): Dp = spacing

/** Arranges [sizes] in [total] pixels, writing each offset to [out]. */
fun Arrangement.Horizontal.arrange(density: Density, total: Int, sizes: IntArray, direction: LayoutDirection, out: IntArray) {
    with(this) { density.arrange(total, sizes, direction, out) }
}

/** Padding arithmetic in a given layout direction, and the vertical padding of a modifier. */
object InsetMath {
    @JvmStatic
    fun start(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateStartPadding(direction)

    @JvmStatic
    fun end(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateEndPadding(direction)

    /**
     * [modifier] padded by [horizontal] and [vertical]; bit 0 of [mask] leaves the horizontal
     * padding at its default (none), bit 1 the vertical one.
     */
    @JvmStatic
    fun fill(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}

/** The vertical padding of a dropdown menu's content (material3's). */
object FillDefaults {
    @JvmField
    val value: Float = androidx.compose.material3.DropdownMenuVerticalPadding.value
}

/** The width and scroll modifiers of a scrolling column. */
object ScrollModifiers {
    /** [modifier] whose width is its content's [mode] intrinsic width. */
    @JvmStatic
    fun intrinsic(modifier: Modifier, mode: IntrinsicSize): Modifier = modifier.width(mode)

    /** [modifier] scrolled vertically by [state]; [mask] leaves the other settings at their defaults. */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = if (mask and 8 != 0) false else reverse)

    /** [modifier] scrolled vertically by [state] (see scroll). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        scroll(modifier, state, reverse, mask)

    /** [state] scrolled along [orientation] while [enabled], reporting to [interactions] (Compose's scrollable). */
    @JvmStatic
    fun scrollable(state: androidx.compose.foundation.gestures.ScrollableState, orientation: androidx.compose.foundation.gestures.Orientation,
                   enabled: Boolean, reverse: Boolean, interactions: InteractionHolder): Modifier =
        Modifier.scrollable(state, orientation, enabled, reverse, interactionSource = interactions.source)
}

/** The receiver of a column's content. */
object ColumnReceiver {
    @JvmField
    val instance: ColumnScope = ColumnScopeInstance
}

/*
 * Case 27 is the per-frame step of a scroll animation inside foundation's ScrollingLogic: the
 * captures are the consumed-so-far total, the scrolling logic and its nested-scroll scope, whose
 * scrollBy is the logic's performScroll on the outer scroll scope. Case 14 is the listener wrapper
 * that xr scenecore's MainPanelEntity builds for addPerceivedResolutionChangedListener.
 */

/** [value] reversed when the logic scrolls in reverse. */
internal fun androidx.compose.foundation.gestures.ScrollingLogic.reverse(value: Float): Float = with(this) { value.reverseIfNeeded() }

/** [value] along the logic's axis as an offset. */
internal fun androidx.compose.foundation.gestures.ScrollingLogic.toOffset(value: Float): androidx.compose.ui.geometry.Offset =
    with(this) { value.toOffset() }

/** The scroll amount along the logic's axis of [offset]. */
internal fun androidx.compose.foundation.gestures.ScrollingLogic.toScalar(offset: androidx.compose.ui.geometry.Offset): Float =
    with(this) { offset.toFloat() }

/** The nested-scroll scope that performs the scroll: the scope itself. */
internal val androidx.compose.foundation.gestures.NestedScrollScope.logic: androidx.compose.foundation.gestures.NestedScrollScope
    get() = this

/** The scope a scroll of this nested-scroll scope runs in: the scope itself. */
internal val androidx.compose.foundation.gestures.NestedScrollScope.scrollScope: androidx.compose.foundation.gestures.NestedScrollScope
    get() = this

/**
 * Scrolls [offset] through [scope], nested scrolling included, as a user input (source 1) or a
 * side effect; returns what was consumed.
 */
internal fun androidx.compose.foundation.gestures.NestedScrollScope.performScroll(
    scope: androidx.compose.foundation.gestures.NestedScrollScope,
    offset: androidx.compose.ui.geometry.Offset,
    source: Int,
): androidx.compose.ui.geometry.Offset = scope.scrollBy(
    offset,
    if (source == 1) androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput
    else androidx.compose.ui.input.nestedscroll.NestedScrollSource.SideEffect,
)

/** A listener of the perceived resolution of the main panel. */
typealias PanelListener = java.util.function.Consumer<androidx.xr.runtime.math.IntSize2d>

/**
 * The runtime-side listener that stands for [listener] of [entity]: each perceived resolution in
 * pixels reaches [listener] as a size, on [executor]. [key] is the listener the map holds it under
 * and [previous] the wrapper it held before, which the new one replaces.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.xr.scenecore.MainPanelEntity.Companion.a(
    entity: androidx.xr.scenecore.MainPanelEntity,
    executor: java.util.concurrent.Executor,
    listener: PanelListener,
    key: java.util.function.Consumer<Any?>,
    previous: java.util.function.Consumer<Any?>?,
): java.util.function.Consumer<androidx.xr.scenecore.runtime.PixelDimensions> =
    java.util.function.Consumer { dimensions ->
        executor.execute { listener.accept(androidx.xr.runtime.math.IntSize2d(dimensions.width, dimensions.height)) }
    }

/** The packed value of the offset: x's float bits high, y's low. */
val androidx.compose.ui.geometry.Offset.packed: Long
    get() = packedValue

/*
 * Case 1 is the content of foundation's ProvidePlatformTextContextMenuToolbar: a box that keeps
 * the layout coordinates of [modifier] in a state (which the toolbar is placed by) and lays out
 * the content with the minimum constraints passed on.
 */

/** The state the toolbar's anchor coordinates are kept in. */
typealias CoordinatesState = androidx.compose.runtime.MutableState<androidx.compose.ui.layout.LayoutCoordinates?>

/** Stores each new layout coordinates in [state]; [kind] is the lambda's case, 0 here. */
class CoordinatesCallback(
    @JvmField val state: CoordinatesState,
    @JvmField val kind: Int,
) : Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit> {
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        state.value = coordinates
    }
}

/** Modifiers that call back with layout results. */
object ModifierCallbacks {
    /** [modifier] calling [callback] with its coordinates after each placement. */
    @JvmStatic
    fun withCallback(modifier: androidx.compose.ui.Modifier, callback: Function1<Any?, Unit>): androidx.compose.ui.Modifier =
        modifier.onGloballyPositioned { callback.invoke(it) }
}
