/*
 * Compose views for the editor's Filters tab. The panel reads the view model's sorted cards, the
 * names of the favourite "Filter" rows, the selected card's id and the slider scale as state, so
 * it redraws when any of them changes. It builds two card rows and a slider from them. Taps on a
 * card or on its action buttons all go to viewModel.applyFilter, each with its own action.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The filters list's items ([FilterItemContent]): an entry of the list (a category) and a filter
 * card.
 */
object FilterItemViews {
    /**
     * The editor's Filters tab: the favourite filters, then every filter card (each with its favourite
     * mark), and the amount slider of the picked filter ([FilterViewModel.onIntensityChanged]).
     */
    @JvmStatic
    fun panel(viewModel: FilterViewModel, composer: Composer, changed: Int) = composeScreen(composer, changed) {
        // Collected as state, so the panel recomposes whenever the sorted list changes.
        val items = viewModel.sortedItems.collectAsState().value
        // Keyed on viewModel so the favourites flow is built once per view model instead of on
        // every recomposition. Until the first rows arrive the list is empty and the favourites
        // row shows no cards. Names are matched against card ids: a row named "a" shows the card
        // whose id is "a".
        val favorites = remember(viewModel) { viewModel.favorites.listPacks("Filter") }.collectAsState(emptyList()).value.map { it.name }
        // Null when there is no selection or it has no item; then no card is outlined.
        val selected = viewModel.selectedHero.collectAsState().value?.item?.id
        Column {
            Text(stringResource(R.string.favorites), Modifier.padding(4.dp), color = Color.White)
            // Keeps the sorted order. A favourite name with no matching card adds nothing.
            Cards(items.filter { it.id in favorites }, selected, viewModel)
            Text(stringResource(R.string.filters), Modifier.padding(4.dp), color = Color.White)
            // Every card, favourites included, so a favourite appears in both rows.
            Cards(items, selected, viewModel)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.amount), Modifier.padding(8.dp), color = Color.White)
                // Each slider change goes straight to onIntensityChanged. The shown value comes
                // back through scaleState.
                Slider(viewModel.scaleState.collectAsState().value.scale, viewModel::onIntensityChanged, Modifier.width(240.dp))
            }
        }
    }

    /**
     * Card ids are LazyRow keys, so they must be unique within one row.
     */
    @Composable
    private fun Cards(items: List<CandidateItem>, selected: String?, viewModel: FilterViewModel) = LazyRow {
        // A card's action buttons (its favourite mark) run the card's action on the list.
        val handler = object : ActionHandler {
            // Left empty; only action clicks are forwarded.
            override fun handle() {}
            override fun onActionClick(item: CandidateItem, action: EventPayload) = viewModel.applyFilter(item, action)
        }
        // Keying by id keeps each card's state with it when the list is reordered.
        items(items, key = { it.id }) { item ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Passes selectable and enabled as true, so every card in these rows can be tapped
                // to select it.
                projectItem(item, item.id == selected, true, true, viewModel, currentComposer, 0)
                EffectItemComposables.EffectItemsColumn(item, false, handler, null, currentComposer, 0)
            }
        }
    }

    /** A list entry: its name, tapped when [enabled] to run [onClick]. */
    @JvmStatic
    fun entryItem(entry: ItemEntry, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Entry(entry.name, enabled, onClick) }

    /**
     * A filter card: its name on a solid card, outlined when [selected]. A tap, when [enabled] and
     * [selectable], picks the filter (its select action on [viewModel]).
     */
    @JvmStatic
    fun projectItem(
        project: ProjectItem,
        selected: Boolean,
        selectable: Boolean,
        enabled: Boolean,
        viewModel: FilterViewModel,
        composer: Composer,
        changed: Int,
    ) = composeScreen(composer, changed) {
        // The tap is disabled unless both enabled and selectable are true.
        Card(project.displayName, selected, enabled && selectable) { viewModel.applyFilter(project, EventPayload.SELECT) }
    }

    @Composable
    private fun Entry(name: String, enabled: Boolean, onClick: () -> Unit) {
        // A disabled entry is grey and ignores taps.
        Text(
            name,
            Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
            color = if (enabled) Color.White else Color.Gray,
            fontSize = 12.sp,
        )
    }

    @Composable
    private fun Card(name: String, selected: Boolean, clickable: Boolean, onClick: () -> Unit) {
        val shape = RoundedCornerShape(8.dp)
        // The 2dp border is always drawn, transparent when not selected, so the card looks the
        // same size in both states.
        Box(
            Modifier.size(72.dp)
                .background(Color.DarkGray, shape)
                .border(2.dp, if (selected) Color.White else Color.Transparent, shape)
                .clickable(enabled = clickable, onClick = onClick),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // One line of text at the bottom of the card.
            Text(name, Modifier.padding(4.dp), color = Color.White, fontSize = 10.sp, maxLines = 1)
        }
    }
}
