package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * The card selector's parts (SelectorComposables): the view model it reads, the marks it keeps
 * on its list, and its body, a snapping row of cards.
 */

/** The view model a card selector shows the cards of: a card list's. */
typealias CommerceViewModel = CardListViewModel

/** An entry the selector's effect hands on when its key is the one asked for. */
interface CombinedFilterState {
    /** The key the entry is matched by. */
    val stateKey: String?
}

/** The content the selector's effect waits for before it runs (only whether there is one counts). */
interface Holder

/** A card wider than the others (the selector gives it SizeSpec's extended width). */
interface ExtendedProjectItem

/** The card a selection picked. */
val Selection.project: CandidateItem get() = item

/** The names of the cards a selector marks (its list's favourites), observed by the composition. */
class SelectItems {
    private val names = mutableStateListOf<String>()

    /** Unmarks every card. */
    fun clear() = names.clear()

    /** Marks the card of [name]. */
    fun select(name: String) {
        if (name !in names) names.add(name)
    }

    fun isNotEmpty(): Boolean = names.isNotEmpty()

    operator fun contains(name: String): Boolean = name in names
}

/** What a selector keeps for its list: the marks and the items' sizes in pixels. */
private class SelectorTrack {
    val selectItems = SelectItems()
    var itemSizesPx: List<Float> = emptyList()
    var spacingPx: Float = 0f
}

private val tracks = WeakHashMap<LazyListState, SelectorTrack>()

private fun LazyListState.track(): SelectorTrack = synchronized(tracks) { tracks.getOrPut(this) { SelectorTrack() } }

/** The cards the selector showing this list marks. */
val LazyListState.selectItems: SelectItems get() = track().selectItems

/** Keeps the items' widths and the gap between them, in pixels, for centring the selected card. */
fun LazyListState.updateItemSizes(itemSizesPx: List<Float>, spacingPx: Float) {
    val track = track()
    track.itemSizesPx = itemSizesPx
    track.spacingPx = spacingPx
}

/**
 * Follows [viewModel]'s selection for as long as it runs: each card it selects is scrolled to
 * the middle of the list (by the widths updateItemSizes kept). [selectItems] is the selector's
 * current marks, which the selection leaves as they are.
 */
suspend fun LazyListState.collectSelection(viewModel: CommerceViewModel, selectItems: State<SelectItems>) {
    viewModel.selectedFlow.filterNotNull().collect { selection ->
        val index = viewModel.filteredItems.value.indexOfFirst { item -> item.name == selection.project.name }
        if (index >= 0) {
            val track = track()
            val width = track.itemSizesPx.getOrNull(index) ?: 0f
            val viewport = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
            animateScrollToItem(index, -((viewport - width) / 2f).toInt().coerceAtLeast(0) + layoutInfo.beforeContentPadding)
        }
    }
}

/**
 * Marks the list's favourites: whenever the list ([names], the names of [items]) changes, the
 * marks are cleared ([onClear]) and each favourite card is marked ([onSelect]).
 */
@Composable
fun itemSelectionHandler(items: List<CandidateItem>, names: List<String>, onClear: () -> Unit, onSelect: (String) -> Unit) {
    LaunchedEffect(names) {
        onClear()
        items.filter { item -> item.isFavorite }.forEach { item -> onSelect(item.name) }
    }
}

/**
 * The selector's body in its box: [extraContent] over a row that starts with the selected card's
 * [leadingContent] (tapping it calls [onClick] and scrolls back to the card) and goes on with a
 * snapping list ([carouselState]) of every card's [trailingContent], each as wide as
 * [itemWidths] says, [dimensions]' gap apart, the first and last card able to reach the middle.
 * While cards are marked ([hasSelection]), a marked card shows a dot in its corner. [density], [selectedName],
 * [itemWidthsPx], [viewModel] and [sheetFlow] are what the selector computed for its body.
 */
@Composable
fun BoxWithConstraintsScope.renderSelectorBody(
    itemWidths: List<Dp>,
    dimensions: SelectorDimensions,
    density: Density,
    selectItems: SelectItems,
    selectedName: String?,
    itemWidthsPx: List<Float>,
    onClick: () -> Unit,
    viewModel: CommerceViewModel,
    filteredItems: State<List<CandidateItem>>,
    trailingContent: Content,
    selectedIndex: Int,
    coroutineScope: CoroutineScope,
    carouselState: LazyListState,
    sheetFlow: State<Boolean>,
    hasSelection: State<Boolean>,
    leadingContent: Content,
    extraContent: @Composable () -> Unit,
) {
    val items = filteredItems.value
    val startPadding = ((maxWidth - (itemWidths.firstOrNull() ?: dimensions.itemWidth)) / 2).coerceAtLeast(0.dp)
    val endPadding = ((maxWidth - (itemWidths.lastOrNull() ?: dimensions.itemWidth)) / 2).coerceAtLeast(0.dp)
    Column(Modifier.fillMaxWidth()) {
        extraContent()
        Row(verticalAlignment = Alignment.CenterVertically) {
            val selected = items.getOrNull(selectedIndex)
            if (selected != null) {
                Box(
                    Modifier
                        .width(dimensions.itemWidth)
                        .padding(end = dimensions.spacing)
                        .clickable {
                            onClick()
                            coroutineScope.launch { carouselState.animateScrollToItem(selectedIndex) }
                        },
                ) {
                    leadingContent(selected)
                }
            }
            LazyRow(
                state = carouselState,
                contentPadding = PaddingValues(start = startPadding, end = endPadding),
                horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                flingBehavior = rememberSnapFlingBehavior(carouselState),
            ) {
                itemsIndexed(items, key = { _, item -> item.name }) { index, item ->
                    Box(Modifier.width(itemWidths.getOrElse(index) { dimensions.itemWidth })) {
                        trailingContent(item)
                        if (hasSelection.value && item.name in selectItems) {
                            Box(
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(4.dp)
                                    .size(8.dp)
                                    .background(MaterialTheme.colorScheme.primary, CircleShape),
                            )
                        }
                    }
                }
            }
        }
    }
}
