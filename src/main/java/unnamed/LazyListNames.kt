@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE",
    "UNCHECKED_CAST",
)

package unnamed

// The compose foundation lazy-list types that SheetContent (in GlanceRemoteViews, compose's own
// lazy list laid out step by step) takes and builds: its item provider, semantics, beyond-bounds
// and scrolling modifiers and its measure policy, handed to the foundation's lazy-list machinery.

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifier
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutItemAnimator
import androidx.compose.foundation.lazy.measureLazyList
import androidx.compose.foundation.scrollableArea
import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlin.coroutines.CoroutineContext

/** The scroll state of a lazy list. */
typealias GridState = androidx.compose.foundation.lazy.LazyListState

/** Padding around a layout's content. */
typealias PaddingValuesBase = androidx.compose.foundation.layout.PaddingValues

/** How a scrollable settles after a fling. */
typealias FlingBehaviorSpec = androidx.compose.foundation.gestures.FlingBehavior

/** The overscroll effect of a scrollable. */
typealias OverscrollSpec = androidx.compose.foundation.OverscrollEffect

/** How a column places its children vertically (compose's Arrangement.Vertical). */
typealias VerticalArrangementSpec = androidx.compose.foundation.layout.Arrangement.Vertical

/** How a row places its children horizontally (compose's Arrangement.Horizontal). */
typealias ArrangementSpec = androidx.compose.foundation.layout.Arrangement.Horizontal

/** Which items a lazy list prefetches while it scrolls. */
typealias PrefetchStrategy = androidx.compose.foundation.lazy.LazyListPrefetchStrategy

/** The axis a lazy list scrolls along. */
typealias ScrollAxis = Orientation

/** A lazy layout's semantics state (its scroll position and how to scroll to an item). */
typealias SemanticStateBase = LazyLayoutSemanticState

/** A lazy layout's measure policy. */
typealias MeasurePolicyBase = LazyLayoutMeasurePolicy

/** The graphics context that makes graphics layers (for item animations). */
typealias GraphicsLayers = GraphicsContext

/** The lambda that gives a lazy layout its current item provider. */
typealias ItemProviderLambda = () -> Any?

/** A coroutine scope remembered in the composition and cancelled when it leaves it. */
typealias CoroutineScopeHolder = CompositionScopedCoroutineScopeCanceller

/** A lazy list's beyond-bounds state (which items to lay out past its edges). */
typealias GridScrollState = LazyListBeyondBoundsState

/** A lazy list's beyond-bounds state, laying out no extra items. */
fun GridScrollState(state: LazyListState): LazyListBeyondBoundsState = LazyListBeyondBoundsState(state, 0)

/** The state snapshots' mutation policies. */
object StatePolicies {
    /** Changed only when a different instance is set (referentialEqualityPolicy). */
    @JvmField
    val DEFAULT_POLICY: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

/** A lazy list's content: its DSL block run into items. */
object LazyListContents {
    @JvmStatic
    fun of(content: Any?): LazyListIntervalContent = LazyListIntervalContent(content as LazyListScope.() -> Unit)
}

/**
 * The item scope a lazy list's items are composed in (LazyItemScopeImpl), with the largest width
 * and height an item may fill ([start], [end]: unbounded until the list is measured).
 */
class NearestRangeHolder {
    @JvmField
    val itemScope: LazyItemScopeImpl = LazyItemScopeImpl()

    @JvmField
    var start: IntHolder = IntHolder(Int.MAX_VALUE)

    @JvmField
    var end: IntHolder = IntHolder(Int.MAX_VALUE)
}

/**
 * Makes a lazy list's item provider ([kind] 16) from its current content ([contentState]), for
 * [state]: its keys are indexed around the list's nearest range.
 */
class ItemProviderFactory(
    private val contentState: State<*>,
    private val state: LazyListState,
    private val nearestRange: NearestRangeHolder,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val intervalContent = contentState.value as LazyListIntervalContent
        val keyIndexMap = NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
        return LazyListItemProviderImpl(state, intervalContent, nearestRange.itemScope, keyIndexMap)
    }
}

/**
 * A reference to the property [name] of [receiver] (a state's value), called as a lambda: each
 * call reads the property anew.
 */
class PropertyReference(
    @JvmField val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}

/** A lazy list's semantics state (its scroll position, how to scroll to an item). */
fun GridSemanticState(state: LazyListState, isVertical: Boolean): LazyLayoutSemanticState =
    androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)

/** A coroutine scope for [context] tied to the composition, cancelled when it is forgotten (rememberCoroutineScope). */
fun Effects.coroutineScope(context: CoroutineContext, composer: Composer): CompositionScopedCoroutineScopeCanceller =
    CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(context, composer))

/** The list's beyond-bounds layout along [axis], from [beyondBoundsState] and the list's [info]. */
fun LayoutModifiers.beyondBoundsLayout(
    beyondBoundsState: LazyListBeyondBoundsState,
    info: LazyLayoutBeyondBoundsInfo,
    axis: Orientation,
): Modifier = Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, info, false, axis)

/** Animates the list's items as they move, appear and disappear. */
val LazyListState.itemAnimatorModifier: Modifier get() = Modifier.lazyLayoutItemAnimator(itemAnimator)

/** The lazy layout's semantics (scrolling by accessibility, the collection info) on [modifier]. */
fun SharedExtensions.lazyLayoutSemantics(
    modifier: Modifier,
    itemProvider: ItemProviderLambda,
    semanticState: LazyLayoutSemanticState,
    axis: Orientation,
    userScrollEnabled: Boolean,
): Modifier = modifier.then(
    LazyLayoutSemanticsModifier(itemProvider as () -> LazyListItemProvider, semanticState, axis, userScrollEnabled, false),
)

/** [modifier] made a scrollable area of [state] along [axis] (Modifier.scrollableArea). */
fun AppUtils.scrollingContainer(
    modifier: Modifier,
    state: LazyListState,
    axis: Orientation,
    overscroll: OverscrollEffect?,
    enabled: Boolean,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?,
): Modifier = modifier.scrollableArea(
    state, axis, overscroll, enabled, reverseScrolling, flingBehavior,
    // The list state's interaction source is the mutable one the state itself feeds.
    interactionSource as MutableInteractionSource?, bringIntoViewSpec,
)

/** The combined size of the list's sticking items ([kind] 2), which bring-into-view keeps clear. */
class ReverseLayoutLambda(private val state: LazyListState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.layoutInfoState.value.stickingItemsCombinedSize
}

/**
 * A lazy list's measure policy: measures the items that show (and the pinned ones) from the
 * first visible item on, the way compose's own lazy list does, and hands the result to [state].
 */
class GridMeasurePolicy(
    private val state: LazyListState,
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val itemProvider: ItemProviderLambda,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val coroutineScope: CompositionScopedCoroutineScopeCanceller,
    private val graphicsContext: GraphicsContext,
    private val stickyItemsPlacement: Any?,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        val reverseLayout = false
        state.measurementScopeInvalidator.attachToScope()
        val hasLookaheadOccurred = state.hasLookaheadOccurred || isLookingAhead
        checkScrollableContainerConstraints(constraints, if (isVertical) Orientation.Vertical else Orientation.Horizontal)
        val startPadding = if (isVertical) {
            contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
        } else {
            contentPadding.calculateStartPadding(layoutDirection).roundToPx()
        }
        val endPadding = if (isVertical) {
            contentPadding.calculateRightPadding(layoutDirection).roundToPx()
        } else {
            contentPadding.calculateEndPadding(layoutDirection).roundToPx()
        }
        val topPadding = contentPadding.calculateTopPadding().roundToPx()
        val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
        val beforeContentPadding = if (isVertical) topPadding else startPadding
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        val contentConstraints = constraints.offset(-totalHorizontalPadding, -totalVerticalPadding)
        val provider = itemProvider() as LazyListItemProvider
        provider.itemScope.setMaxSize(contentConstraints.maxWidth, contentConstraints.maxHeight)
        val spaceBetweenItems = (
            if (isVertical) {
                requireNotNull(verticalArrangement) { "null verticalArrangement when isVertical == true" }.spacing
            } else {
                requireNotNull(horizontalArrangement) { "null horizontalArrangement when isVertical == false" }.spacing
            }
            ).roundToPx()
        val itemsCount = provider.itemCount
        val mainAxisAvailableSize =
            if (isVertical) constraints.maxHeight - totalVerticalPadding else constraints.maxWidth - totalHorizontalPadding
        val visualItemOffset = IntOffset(startPadding, topPadding)
        val measureScope = this
        val measuredItemProvider = object : LazyListMeasuredItemProvider(contentConstraints, isVertical, provider, measureScope) {
            override fun createItem(
                index: Int,
                key: Any,
                contentType: Any?,
                placeables: List<androidx.compose.ui.layout.Placeable>,
                constraints: Constraints,
            ): LazyListMeasuredItem = LazyListMeasuredItem(
                index, placeables, isVertical, horizontalAlignment, verticalAlignment, measureScope.layoutDirection,
                reverseLayout, beforeContentPadding, afterContentPadding,
                if (index == itemsCount - 1) 0 else spaceBetweenItems, visualItemOffset, key, contentType,
                state.itemAnimator, constraints,
            )
        }
        val firstVisibleItemIndex: Int
        val firstVisibleScrollOffset: Int
        Snapshot.withoutReadObservation {
            firstVisibleItemIndex = state.updateScrollPositionIfTheFirstItemWasMoved(provider, state.firstVisibleItemIndex)
            firstVisibleScrollOffset = state.firstVisibleItemScrollOffset
        }
        val pinnedItems = provider.calculateLazyLayoutPinnedIndices(state.pinnedItems, state.beyondBoundsInfo)
        val scrollToBeConsumed = if (isLookingAhead || !hasLookaheadOccurred) state.scrollToBeConsumed else state.scrollDeltaBetweenPasses
        return measureLazyList(
            itemsCount, measuredItemProvider, mainAxisAvailableSize, beforeContentPadding, afterContentPadding,
            spaceBetweenItems, firstVisibleItemIndex, firstVisibleScrollOffset, scrollToBeConsumed, contentConstraints,
            isVertical, verticalArrangement, horizontalArrangement, reverseLayout, measureScope, state.itemAnimator, 0,
            pinnedItems, hasLookaheadOccurred, isLookingAhead, coroutineScope.coroutineScope,
            state.placementScopeInvalidator, graphicsContext, stickyItemsPlacement as StickyItemsPlacement?,
            !state.skipItemPlacementAnimation,
        ) { width, height, placement ->
            layout(constraints.constrainWidth(width + totalHorizontalPadding),
                constraints.constrainHeight(height + totalVerticalPadding), emptyMap(), placement)
        }.also { state.applyMeasureResult(it, isLookingAhead) }
    }
}
