package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The catalog's selection as the grid's gestures change it: [selectedImages] reads and replaces the
 * screen's selection, [isSelectionMode] whether a tap selects rather than opens.
 */
class CatalogSelection(private val screen: CatalogScreenState) {
    @JvmField
    val isSelectionMode: MutableState<Boolean> = mutableStateOf(false)

    var selectedImages: List<ImageUIEntity>
        get() = screen.uiStateFlow.value.selected
        set(value) {
            screen.clearSelection()
            value.forEach(screen::toggleSelection)
        }
}

/**
 * What CatalogViewModel holds for the grid's gestures and dialogs besides its screen state:
 * [selectionState] the selection, and the paster the app's graph hands in ([editsPaster]).
 */
class CatalogViewModelExtras(screen: CatalogScreenState) {
    @JvmField
    val selectionState: StateFlow<CatalogSelection> = MutableStateFlow(CatalogSelection(screen))

    lateinit var editsPaster: EditsPaster
}
