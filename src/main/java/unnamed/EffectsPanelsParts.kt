package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/*
 * The parts the preset panel (EffectsPanels) hands work to: its composables under the names it
 * calls (through EffectsPanelsCalls), the transitions and states it builds, and the callbacks,
 * effects and restart blocks it remembers.
 */

/** A card of the preset panel: its picture of a packed size with its title under it. */
object TitledTile {
    @JvmStatic
    fun render(title: String, badge: String?, size: Long, content: Any, composer: Composer, changed: Int) {
        EffectsPanelsCalls.effectTile(title, badge, size, content as Function2<*, *, *>, composer)
    }
}

/** The catalog's tabs over the preset panel's cards (the sky panel's CatalogTabs). */
object CatalogTabs {
    @JvmStatic
    fun render(
        tabs: List<*>,
        state: CatalogState,
        onTabChanged: Function0<*>,
        modifier: Modifier,
        isPrime: Boolean?,
        label: String?,
        source: EffectCategory?,
        onExpand: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        EffectsPanelsCalls.catalogTabs(tabs, state, onTabChanged, modifier, isPrime, label, source, onExpand, composer)
    }
}

/** The preview row of the preset panel (the sky panel's SkyPreviewRow). */
object CategoryChips {
    @JvmStatic
    fun render(
        previews: EffectList,
        tabs: List<*>,
        state: CatalogState,
        modifier: Modifier?,
        padding: PaddingValues,
        rowState: LazyListState,
        composer: Composer,
        changed: Int,
    ) {
        EffectsPanelsCalls.previewRow(previews, tabs, state, modifier, padding, rowState, composer)
    }
}

/** The preset panel's buttons and remembered list state. */
object PresetControls {
    /** The button that shows or hides the user's presets. */
    @JvmStatic
    fun presetsButton(size: Long, padding: PaddingValues, selected: Boolean, onToggle: Function0<*>, composer: Composer, changed: Int) {
        EffectsPanelsCalls.presetsButton(size, padding, selected, onToggle, composer)
    }

    /** A remembered list state starting at the first item (rememberLazyListState). */
    @JvmStatic
    fun rememberListScrollState(composer: Composer): ListScrollState = EffectsPanelsCalls.rememberListState(composer)
}

/** The button that imports a preset file. */
object ImportControl {
    @JvmStatic
    fun importButton(size: Long, padding: PaddingValues, onImport: Function1<*, *>, composer: Composer, changed: Int) {
        EffectsPanelsCalls.importButton(size, padding, onImport, composer)
    }
}

/** The button that exports the selected preset. */
object ExportControl {
    @JvmStatic
    fun exportButton(size: Long, padding: PaddingValues, path: String, name: String?, onExport: Function2<*, *, *>, composer: Composer, changed: Int) {
        EffectsPanelsCalls.exportButton(size, padding, path, name, onExport, composer)
    }
}

/** The grid of preset cards and the catalog tabs built from its cards. */
object EffectGrid {
    /** The catalog's tabs over [effects] (none while the list is not read yet); [withSaved] adds the favourites' tab. */
    @JvmStatic
    fun buildEntries(effects: EffectList?, withSaved: Boolean): List<CatalogTab> = catalogTabsOf(effects ?: emptyList(), withSaved)

    @JvmStatic
    fun render(
        modifier: Modifier,
        effects: EffectList?,
        selectedItem: EffectItem?,
        category: EffectCategory?,
        viewModel: EffectsViewModel,
        onItemClick: Function1<*, *>,
        onFeedback: Function0<*>,
        onEffectVisible: Function1<*, *>,
        onCardsChanged: Function0<*>,
        scrollState: ScrollState,
        onPromptRequest: Function0<*>,
        onReturnFromPrime: Function0<*>,
        header: Any,
        actions: Any,
        isSheetOpen: Boolean,
        columns: Int,
        gridState: LazyGridState,
        topPadding: Float,
        showImport: Boolean,
        compact: Boolean,
        cardSize: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        EffectsPanelsCalls.effectGrid(
            modifier, effects, selectedItem, category, viewModel, onItemClick, onFeedback, onEffectVisible, onCardsChanged,
            scrollState, onPromptRequest, onReturnFromPrime, header as Function2<*, *, *>, actions as Function2<*, *, *>,
            isSheetOpen, columns, gridState, topPadding, showImport, compact, cardSize, composer,
        )
    }
}

/** The preset panel's catalog state. */
object CatalogStates {
    @JvmStatic
    fun rememberCatalogState(composer: Composer): CatalogState = EffectsPanelsCalls.rememberCatalogState(composer)
}

/** The preset panel's Prime prompt and the catalog's effects. */
object PresetSheets {
    /** The Prime prompt of [kind] while the user lacks it; null once the user has it. */
    @JvmStatic
    fun activeSheet(kind: PanelType, source: FeaturePromptSource, composer: Composer): FeaturePrompt? =
        EffectsPanelsCalls.featurePrompt(kind, source, composer)

    /** Runs the catalog's effects: its cards, previews and prompt changes (the sky panel's CatalogEffects). */
    @JvmStatic
    fun header(
        hasPrompt: Boolean,
        isCollapsed: Boolean,
        tabCount: Int,
        onItemsChanged: Function0<*>,
        previewCount: Int,
        onPreviewsChanged: Function0<*>,
        sync: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        EffectsPanelsCalls.catalogEffects(hasPrompt, isCollapsed, tabCount, onItemsChanged, previewCount, onPreviewsChanged, sync, composer)
    }
}

/** The Prime prompt card in the catalog's place. */
object PresetSheetView {
    @JvmStatic
    fun render(content: String, kind: PanelType, onConfirm: Function0<*>, onDismiss: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) {
        EffectsPanelsCalls.featurePromptCard(content, kind, onConfirm, onDismiss, modifier, composer)
    }
}

/** A card's picture as a composable lambda ([kind] 2, the preset title's tile). */
class EffectItemComposableLambda(
    @JvmField val item: EffectItem,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            EffectsPanelsCalls.effectPreview(item, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The selected preset's amount panel, shown while its sheet is open ([kind] 1). */
class ViewModelComposableLambda(
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        EffectsPanelsCalls.presetAmount(viewModel, composer)
    }
}

/** The grid's title line: the selected preset and its amount. */
class SelectedEffectContent(
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val amount: State<*>,
    @JvmField val selected: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            EffectsPanelsCalls.selectedEffectHeader(viewModel, amount, selected, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The grid's buttons ([kind] 1): the presets toggle, import and export of the selected preset. */
class PresetToggleContent(
    @JvmField val kind: Int,
    @JvmField val expanded: MutableState<Any?>,
    @JvmField val viewModel: EffectsViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            EffectsPanels.ImportExportButtons(viewModel, expanded.value as Boolean, viewModel.selectedHero.value?.item, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The presets toggle ([kind] 4): while the catalog is expanded it closes the preset's sheet, else it opens or closes it. */
class BooleanViewModelLambda(
    @JvmField val expanded: Boolean,
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (expanded) viewModel.dismissSheet() else viewModel.toggleExpanded()
    }
}

/** The catalog's actions: [kind] 1 its cards changed (the grid goes back to its start), 2 back to the first tab. */
class CatalogStateLambda(
    @JvmField val state: CatalogState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> state.onItemsChanged()
            2 -> state.selectedTab = 0
            else -> throw IllegalStateException("No catalog action of kind $kind")
        }
    }
}

/** The previews changed ([kind] 10): the preview row goes back to its start. */
class ScrollStateLambda(
    @JvmField val state: LazyListState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        state.requestScrollToItem(0)
    }
}

/** The prompt was shown or hidden ([kind] 1): the catalog and the preview row start again from their beginning. */
class CatalogScrollCoroutine(
    @JvmField val state: CatalogState,
    @JvmField val rowState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.gridState.scrollToItem(0)
        rowState.scrollToItem(0)
    }
}

/** Sets the catalog's expanded flag to the value given ([kind] 1). */
class FlagStateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value as Boolean
    }
}

/** Collapses the catalog back to the prompt ([kind] 22). */
class FlagStateAction(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}

/** The catalog's expanded flag as it starts ([kind] 20): collapsed. */
class InitialStateLambda(@JvmField val kind: Int) : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
}

/**
 * Starts the preset panel ([kind] 11): thumbnails are made [thumbnailSize] pixels wide and the
 * list syncs its amount with the current one.
 */
class ViewModelSetupCoroutine(
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val thumbnailSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.thumbnailSize = thumbnailSize
        viewModel.initialize()
    }
}

/** Recomposes the loading box ([kind] 5, EffectsPanels.Divider). */
class ChangedRestartLambda(@JvmField val changed: Int, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EffectsPanels.Divider(composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes a preset's title tile with the same item ([kind] 3). */
class EffectItemRestartLambda(
    @JvmField val item: EffectItem,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EffectsPanels.PresetTitle(item, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes the import and export buttons with the same arguments ([kind] 10). */
class ButtonsRestartLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val categoryLabel: EffectItem?,
    @JvmField val isInFavoritesCategory: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EffectsPanels.ImportExportButtons(
            viewModel, isInFavoritesCategory, categoryLabel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes the preset panel with the same view model ([kind] 11). */
class ViewModelRestartLambda(
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EffectsPanels.EffectsScreen(viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes the catalog section with the same arguments ([kind] 2). */
class CatalogContentRestartLambda(
    @JvmField val viewModel: EffectsViewModel,
    @JvmField val grouped: EffectList?,
    @JvmField val favoriteNames: List<*>,
    @JvmField val context: CatalogState,
    @JvmField val effectPreviews: ListScrollState,
    @JvmField val isInFavoritesCategory: Boolean,
    @JvmField val catalogTab: Boolean?,
    @JvmField val initialIndex: String?,
    @JvmField val parentCat: EffectCategory?,
    @JvmField val onPickEffect: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EffectsPanels.CatalogContent(
            viewModel, grouped, favoriteNames, context, effectPreviews, isInFavoritesCategory, catalogTab, initialIndex,
            parentCat, onPickEffect, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}
