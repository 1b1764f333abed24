@file:JvmName("StaggeredGridParts")
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.layout.estimatedLazyMaxScrollOffset
import androidx.compose.foundation.lazy.layout.estimatedLazyScrollOffset
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridBeyondBoundsState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.measureStaggeredGrid
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.scrollableArea
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.PropertyReference0Impl

/*
 * The vertical staggered grid of LuminarUtils.kt (PagerLayout: compose-foundation's
 * LazyStaggeredGrid as the shrinker specialised it, vertical and not reversed) and the pieces it
 * calls by short names, each handing the work to the foundation's own lazy-layout parts.
 */

/** A staggered grid's state. */
typealias p45 = LazyStaggeredGridState

/** The lanes of a staggered grid for its constraints. */
typealias n45 = LazyGridStaggeredGridSlotsProvider

/** Padding values. */
typealias yi6 = PaddingValues

/** A fling behaviour. */
typealias x93 = FlingBehavior

/** An overscroll effect. */
typealias bi6 = OverscrollEffect

/** The graphics context layers are made in. */
typealias kt3 = GraphicsContext

/** A staggered grid's item provider, as the property reference reading it gives it. */
typealias zs4 = Function0<Any?>

/** What a staggered grid keeps in view beyond its bounds when asked to. */
typealias u35 = LazyStaggeredGridBeyondBoundsState

/** The staggered grid's parts kept by its state under the short names the grid reads. */
val LazyStaggeredGridState.i: RemeasurementModifier
    get() = remeasurementModifier

val LazyStaggeredGridState.j: Modifier
    get() = awaitLayoutModifier

val LazyStaggeredGridState.k: LazyLayoutBeyondBoundsInfo
    get() = beyondBoundsInfo

val LazyStaggeredGridState.m: LazyLayoutPrefetchState
    get() = prefetchState

val LazyStaggeredGridState.r: MutableInteractionSource
    get() = mutableInteractionSource

val LazyStaggeredGridState.t: LazyLayoutItemAnimator<*>
    get() = itemAnimator

/** Values compared by identity, for derived states whose value is a new object each time. */
val d73.M: SnapshotMutationPolicy<Any?>
    get() = referentialEqualityPolicy()

/** The graphics context in force. */
val ze1.g: androidx.compose.runtime.ProvidableCompositionLocal<GraphicsContext>
    get() = LocalGraphicsContext

/**
 * A staggered grid's item provider, as [kind] 25 builds it: the items [contentState]'s content
 * (the grid's DSL) declares, indexed around [state]'s nearest range. Kinds 5 and 7 put in [ref]
 * the pin of [node]'s place in a lazy list (null when it has none).
 */
class gx2(@JvmField val kind: Int, @JvmField val contentState: State<*>?, @JvmField val state: LazyStaggeredGridState?) :
    Function0<Any?> {
    private var ref: Ref.ObjectRef<f25?>? = null
    private var node: CompositionLocalConsumerModifierNode? = null

    constructor(kind: Int, ref: Ref.ObjectRef<f25?>, node: CompositionLocalConsumerModifierNode) : this(kind, null, null) {
        this.ref = ref
        this.node = node
    }

    override fun invoke(): Any? = when (kind) {
        5, 7 -> {
            ref!!.element = node!!.currentValueOf(LocalPinnableContainer)?.let(::PinnedPlace)
            Unit
        }
        25 -> {
            val intervals = LazyStaggeredGridIntervalContent(contentState!!.value as LazyStaggeredGridScope.() -> Unit)
            LazyStaggeredGridItemProviderImpl(state!!, intervals, NearestRangeKeyIndexMap(state.nearestRange, intervals))
        }
        else -> throw IllegalArgumentException("No item provider of kind $kind")
    }
}

/** A property read through its receiver ([kind] 0: a State's value), as a reference to it. */
class c05(
    @JvmField val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        0 -> (receiver as State<*>).value
        else -> throw IllegalArgumentException("No property of kind $kind")
    }
}

/**
 * The vertical, not reversed staggered grid's measure policy: the lanes of [slots], the items of
 * [itemProvider] spaced [mainAxisSpacing] dp apart in [contentPadding], measured by the
 * foundation's measureStaggeredGrid into [state].
 */
class h45(
    @JvmField val state: LazyStaggeredGridState,
    @JvmField val slots: LazyGridStaggeredGridSlotsProvider,
    @JvmField val itemProvider: Function0<*>,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val mainAxisSpacing: Float,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val graphicsContext: GraphicsContext,
) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        state.measurementScopeInvalidator.attachToScope()
        val isInLookaheadScope = state.hasLookaheadOccurred || isLookingAhead
        checkScrollableContainerConstraints(constraints, Orientation.Vertical)
        val resolvedSlots = slots.invoke(this, constraints)
        val provider = itemProvider() as LazyStaggeredGridItemProvider
        val beforeContentPadding = contentPadding.calculateTopPadding().roundToPx()
        val afterContentPadding = contentPadding.calculateBottomPadding().roundToPx()
        val startContentPadding = contentPadding.calculateStartPadding(layoutDirection).roundToPx()
        val mainAxisAvailableSize = constraints.maxHeight - beforeContentPadding - afterContentPadding
        val contentOffset = IntOffset(startContentPadding, beforeContentPadding)
        val horizontalPadding =
            (contentPadding.calculateStartPadding(layoutDirection) + contentPadding.calculateEndPadding(layoutDirection))
                .roundToPx()
        val verticalPadding = (contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()).roundToPx()
        val pinnedItems = (provider as LazyLayoutItemProvider).calculateLazyLayoutPinnedIndices(
            state.pinnedItems, state.beyondBoundsInfo)
        val result = measureStaggeredGrid(
            state, pinnedItems, provider, resolvedSlots,
            constraints.copy(
                minWidth = constraints.constrainWidth(horizontalPadding),
                minHeight = constraints.constrainHeight(verticalPadding),
            ),
            true, false, contentOffset, mainAxisAvailableSize, mainAxisSpacing.dp.roundToPx(), beforeContentPadding,
            afterContentPadding, coroutineScope, isInLookaheadScope, isLookingAhead,
            state.approachLayoutInfo as LazyStaggeredGridLayoutInfo?, graphicsContext,
        )
        state.applyMeasureResult(result, isLookingAhead)
        return result
    }
}

/** What accessibility reads of the staggered grid of [state]: its scroll position and viewport. */
class m45(@JvmField val state: LazyStaggeredGridState) : LazyLayoutSemanticState {
    override val scrollOffset: Float
        get() = estimatedLazyScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)

    override val maxScrollOffset: Float
        get() = estimatedLazyMaxScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset,
            state.canScrollForward)

    override suspend fun scrollToItem(index: Int) {
        state.scrollToItem(index)
    }

    override fun collectionInfo(): CollectionInfo = CollectionInfo(-1, -1)

    override val viewport: Int
        get() = if (state.layoutInfo.orientation == Orientation.Vertical) state.layoutInfo.viewportSize.height
        else state.layoutInfo.viewportSize.width

    override val contentPadding: Int
        get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding
}

/** Keeps items beyond the grid's bounds when asked (lazyLayoutBeyondBoundsModifier, not reversed). */
fun rb6.F(beyondBoundsState: LazyStaggeredGridBeyondBoundsState, info: LazyLayoutBeyondBoundsInfo, orientation: Orientation): Modifier =
    Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, info, false, orientation)

/** [modifier] with the lazy layout's semantics (lazyLayoutSemantics, not reversed). */
fun wja.C(
    modifier: Modifier,
    itemProvider: Function0<*>,
    semanticState: LazyLayoutSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
): Modifier = modifier.composed {
    lazyLayoutSemantics(itemProvider as () -> LazyLayoutItemProvider, semanticState, orientation, userScrollEnabled, false)
}

/** [modifier] animating the items [animator] moves, adds and removes. */
fun ms7.a0(modifier: Modifier, animator: LazyLayoutItemAnimator<*>): Modifier = modifier.lazyLayoutItemAnimator(animator)

/** [modifier] scrolled by [state] along [orientation] with its fling and overscroll (scrollableArea). */
fun pl0.l0(
    modifier: Modifier,
    state: LazyStaggeredGridState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect?,
    enabled: Boolean,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?,
): Modifier = modifier.scrollableArea(state, orientation, overscrollEffect, enabled, reverseScrolling, flingBehavior,
    interactionSource, bringIntoViewSpec)

/** Runs PagerLayout (the staggered grid) again with the arguments it was first given. */
class a45(
    @JvmField val state: LazyStaggeredGridState,
    @JvmField val slots: LazyGridStaggeredGridSlotsProvider,
    @JvmField val modifier: Modifier,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val overscrollEffect: OverscrollEffect,
    @JvmField val mainAxisSpacing: Float,
    @JvmField val crossAxisSpacing: Float,
    @JvmField val content: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PagerLayout(state, slots, modifier, contentPadding,
        flingBehavior, userScrollEnabled, overscrollEffect, mainAxisSpacing, crossAxisSpacing, content, composer,
        ComposeFunctions.updateChangedFlags(changed or 1), ComposeFunctions.updateChangedFlags(changed1))
}
