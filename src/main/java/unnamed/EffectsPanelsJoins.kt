package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

/*
 * The preset panel (EffectsPanels) under the names it gives the card list's parts: the presets
 * view model and its cards, the selection, the catalog's state and the Prime prompt. The panel is
 * the preset twin of the sky panel (PaywallScreens), so its parts are the sky panel's where they
 * are shared.
 */

/** The presets card list, as the preset panel names it. */
typealias EffectsViewModel = PresetViewModel

/** A card of the panel (a preset). */
typealias EffectItem = CandidateItem

/** The panel's cards, as its flows publish them. */
typealias EffectList = List<CandidateItem>

/** The selected card and whether it was picked as the hero. */
typealias SelectedEffectState = Selection

/** The panel's kinds of Prime prompt (the sky panel's FeatureKind). */
typealias PanelType = FeatureKind

/**
 * Bound references to methods of one argument, told apart by kind (4 the preset import, 5 a card's
 * thumbnail), as the preset panel builds them.
 */
typealias OneArgFunctionReference = FunctionRefAdapter

/**
 * Where a card is filed: among the user's favourites, among the user's own, or under its own
 * category (in this order, which the category look-ups go by).
 */
enum class EffectCategoryType {
    FAVORITE,
    CUSTOM,
    DEFAULT;

    companion object {
        /** Where a preset card is filed: favourites first, then the user's own, else its own category. */
        @JvmStatic
        fun of(item: CandidateItem): EffectCategoryType = when {
            item.isFavorite -> FAVORITE
            item.isCustom -> CUSTOM
            else -> DEFAULT
        }
    }
}

/** Where a card is filed, as the preset panel names it. */
typealias EffectCategory = EffectCategoryType

/** The name the card shows. */
val CandidateItem.title: String
    get() = displayName

/** The card's second line, as its export names the exported file: the name it shows. */
val CandidateItem.subtitle: String?
    get() = displayName

/** The preset cards. */
val PresetViewModel.effects: StateFlow<List<CandidateItem>>
    get() = sortedItems

/** The selected preset. */
val PresetViewModel.selectedEffect: StateFlow<Selection?>
    get() = selectedHero

/** Where the selected preset is filed; null while none is selected. */
val PresetViewModel.category: StateFlow<EffectCategory?>
    get() = PresetCategoryFlows.of(this)

/** The preview row's cards: the presets marked as favourites (null until the list is first read). */
val PresetViewModel.groupedEffects: kotlinx.coroutines.flow.Flow<List<CandidateItem>?>
    get() = sortedItems.map { items -> items.filter { it.isFavorite } }

/** The amount the selected preset is applied at, as the panel's header shows it. */
val PresetViewModel.previewState: StateFlow<ScaleValue>
    get() = scaleState

/** Whether the selected preset's sheet is open. */
val PresetViewModel.isReady: StateFlow<Boolean>
    get() = sheetState

/** Where the panel's Prime prompt comes from. */
val PresetViewModel.activePanel: FeaturePromptSource
    get() = FeaturePromptSource(this)

/** The catalog's grid state, as the preset grid scrolls it. */
val CatalogState.sheetState: LazyGridState
    get() = gridState

/** The catalog's scroll state, as the preset grid reads it. */
val CatalogState.scrollConnection: ScrollState
    get() = scrollState

/** The category flows of the preset lists, one a list. */
object PresetCategoryFlows {
    private val byList = java.util.WeakHashMap<PresetViewModel, StateFlow<EffectCategory?>>()

    @JvmStatic
    @Synchronized
    fun of(viewModel: PresetViewModel): StateFlow<EffectCategory?> = byList.getOrPut(viewModel) {
        viewModel.selectedHero
            .map { selection -> selection?.item?.let { EffectCategoryType.of(it) } }
            .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)
    }
}
