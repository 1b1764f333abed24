package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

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
            screen.uiState.update { it.copy(selected = value) }
        }
}

/**
 * What CatalogViewModel holds for the grid's gestures and dialogs besides its screen state:
 * [selectionState] the selection, and the paster and the exporter (whose launchBatch reverts the
 * selected photos) the app's graph hands in ([editsPaster], [exporter]).
 */
class CatalogViewModelExtras(screen: CatalogScreenState) {
    @JvmField
    val selectionState: StateFlow<CatalogSelection> = MutableStateFlow(CatalogSelection(screen))

    lateinit var editsPaster: EditsPaster

    lateinit var exporter: DocumentExporter
}
