package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galrotra.luminar.R

/**
 * What the catalog screen (ContentScreenKt.ScreenContent) shows: its title, the images, the ones
 * selected and whether a pull to refresh runs. The toolbar and the three state holders (the HDR
 * preview's images, the paywall panel's flag, the open dialog) are made once and carried from state
 * to state, so the screen, which remembers them once, and the view model write the same holders.
 */
class ItemListModel(
    @JvmField val title: StringResource,
    @JvmField val items: List<ImageUIEntity>,
    @JvmField val selected: List<ImageUIEntity>,
    @JvmField val isRefreshing: Boolean,
    @JvmField val toolbar: CatalogToolbarUIEntity,
    @JvmField val previewState: MutableState<ReadOnlyList<ImageUIEntity>>,
    @JvmField val paywallVisible: MutableState<Boolean>,
    @JvmField val dialogState: MutableState<CatalogDialogState?>,
) {
    /** The title, as the catalog header's row (SettingsRowContent) names it. */
    @JvmField
    val label: StringResource = title

    /** The selected images, in the order they were selected. */
    fun selectedItems(): List<ImageUIEntity> = selected

    fun hasSelection(): Boolean = selected.isNotEmpty()

    /** The images the toolbar's actions work on: the selected ones. */
    fun queueItems(): List<ImageUIEntity> = selected

    /** This state with other images, selection or refresh flag; the holders stay the same. */
    fun copy(
        items: List<ImageUIEntity> = this.items,
        selected: List<ImageUIEntity> = this.selected,
        isRefreshing: Boolean = this.isRefreshing,
    ): ItemListModel =
        ItemListModel(title, items, selected, isRefreshing, toolbar, previewState, paywallVisible, dialogState)

    companion object {
        /**
         * [model] with [toolbar]; its images, selection and refresh flag stay [model]'s where the
         * argument is null or its bit (1, 2, 4) of [mask] is set.
         */
        @JvmStatic
        fun copyWith(model: ItemListModel, items: List<ImageUIEntity>?, selected: List<ImageUIEntity>?, isRefreshing: Boolean, toolbar: CatalogToolbarUIEntity, mask: Int): ItemListModel =
            ItemListModel(
                model.title, items?.takeIf { mask and 1 == 0 } ?: model.items, selected?.takeIf { mask and 2 == 0 } ?: model.selected,
                if (mask and 4 == 0) isRefreshing else model.isRefreshing, toolbar, model.previewState, model.paywallVisible, model.dialogState,
            )

        /** An empty catalog: no images, nothing selected, the toolbar's actions off, no dialog. */
        @JvmStatic
        fun empty(): ItemListModel = ItemListModel(
            StringResource(R.string.luminar_space),
            emptyList(),
            emptyList(),
            false,
            CatalogToolbarUIEntity(
                ToolbarActionsState(false, false, false, false, false, false),
                mutableStateOf(false),
                mutableStateOf(false),
            ),
            mutableStateOf(emptyList<ImageUIEntity>().toImmutableList()),
            mutableStateOf(false),
            mutableStateOf(null),
        )
    }
}
