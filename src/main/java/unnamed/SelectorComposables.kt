/*
 * Compose helpers for a project selector carousel. One runs a one-time setup sequence of callbacks
 * once filter items and a holder are present. renderSelector collects the CommerceViewModel's
 * list, selection and sheet flows and derives each item's width in dp and pixels. It starts
 * effects that push those sizes to the carousel, feed selection back to the view model and scroll
 * to the selected item. Everything derived is then passed to renderSelectorBody inside a
 * full-width BoxWithConstraints.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle

object SelectorComposables {
    @Composable
    @JvmStatic
    fun runEffectIfReady(selectItems: LazyListState, effectItems: List<CombinedFilterState>, state: String, bottomContent: Holder?, content: (CombinedFilterState) -> Unit, scope: () -> Unit, onApply: () -> Unit) {
        var configFetched by remember { mutableStateOf(false) }
        if (!configFetched && effectItems.isNotEmpty()) {
            if (bottomContent != null) {
                // Applied only once, after the items and the mode are known
                SideEffect {
                    // Set first, so the recomposition it triggers skips this block and the
                    // callbacks do not fire again.
                    configFetched = true
                    onApply()
                    effectItems.forEach { item ->
                        if (item.stateKey == state) {
                            content(item)
                        }
                    }
                    scope()
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun renderSelector(
        viewModel: CommerceViewModel,
        carouselState: LazyListState,
        modifier: Modifier,
        dimensions: SelectorDimensions,
        onClick: () -> Unit,
        extraContent: @Composable () -> Unit = {},
        leadingContent: Content,
        trailingContent: Content,
    ) {
        val filteredItems = viewModel.filteredItems.collectAsStateWithLifecycle()
        val selectedFlow = viewModel.selectedFlow.collectAsStateWithLifecycle()
        val sheetFlow = viewModel.sheetFlow.collectAsStateWithLifecycle()

        val selectedName = selectedFlow.value?.project?.name
        // This is -1 when nothing is selected or the name is not in the filtered list, and the
        // scroll effect below skips that case.
        val selectedIndex = filteredItems.value.indexOfFirst { item -> item.name == selectedName }

        val selectItems = carouselState.selectItems
        val density = LocalDensity.current
        val coroutineScope = rememberCoroutineScope()

        // ExtendedProjectItem entries get the extended width and the rest the normal one; the
        // widths are recomputed only when the list or dimensions change.
        val itemWidths = remember(filteredItems.value, dimensions) {
            filteredItems.value.map { item ->
                if ((item as Any) is ExtendedProjectItem) dimensions.extendedItemWidth else dimensions.itemWidth
            }
        }
        val itemWidthsPx = remember(itemWidths) {
            itemWidths.map { width -> with(density) { width.toPx() } }
        }
        val spacingPx = with(density) { dimensions.spacing.toPx() }
        LaunchedEffect(itemWidthsPx, spacingPx) {
            carouselState.updateItemSizes(itemWidthsPx, spacingPx)
        }

        // Lets the long-running collector read the latest selectItems without restarting, since
        // its effect is keyed only on carouselState.
        val currentSelectItems = rememberUpdatedState(selectItems)
        LaunchedEffect(carouselState) {
            carouselState.collectSelection(viewModel, currentSelectItems)
        }

        // Restarts only when the selected name changes, and uses the index computed in that
        // composition.
        LaunchedEffect(selectedName) {
            if (selectedIndex >= 0) {
                carouselState.scrollToItem(selectedIndex)
            }
        }

        val itemNames = remember(filteredItems.value) { filteredItems.value.map { item -> item.name } }
        itemSelectionHandler(
            filteredItems.value,
            itemNames,
            { selectItems.clear() },
            { name -> selectItems.select(name) },
        )

        val hasSelection = remember { derivedStateOf { selectItems.isNotEmpty() } }

        BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
            renderSelectorBody(
                itemWidths,
                dimensions,
                density,
                selectItems,
                selectedName,
                itemWidthsPx,
                onClick,
                viewModel,
                filteredItems,
                trailingContent,
                selectedIndex,
                coroutineScope,
                carouselState,
                sheetFlow,
                hasSelection,
                leadingContent,
                extraContent,
            )
        }
    }
}
