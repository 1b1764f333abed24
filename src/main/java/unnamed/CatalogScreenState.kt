package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The catalog's state holder, as the toolbar's loop (StateUpdateLoop) names it. */
typealias ItemListViewModel = CatalogScreenState

/** How the catalog's grid is drawn: [darkTheme] whether the system theme is dark. */
data class CatalogDisplaySettings(@JvmField val darkTheme: Boolean)

/**
 * The catalog screen's state (CatalogViewModel.screen) and the changes the screen asks for: the
 * images and their selection, the import and refresh, the open dialog, whether a panel (the more
 * menu or the paywall panel) covers the list, and the HDR confirmation and tour.
 */
class CatalogScreenState(private val scope: CoroutineScope, private val analytics: AnalyticsReporter, @JvmField val mediaRepository: DispatcherHolder) {
    private val state = MutableStateFlow(ItemListModel.empty())
    private val importing = MutableStateFlow(CatalogImportState.Idle)
    private val panelOpen = MutableStateFlow(false)
    private val hdrConfirmation = MutableStateFlow(false)
    /** Whether the HDR tour shows; the view model's jobs set it (CatalogViewModel.syncInProgress). */
    @JvmField
    val hdrTour = MutableStateFlow(false)
    private val settings = MutableStateFlow(CatalogDisplaySettings(false))

    /** Whether the notification permission was asked for already (once per screen). */
    private var permissionAsked = false

    @JvmField
    val uiStateFlow = oh7(state.asStateFlow())

    @JvmField
    val cloudImageSource = CatalogImageSource(uiStateFlow)

    @JvmField
    val importStateFlow: StateFlow<CatalogImportState> = importing.asStateFlow()

    /** Whether a panel covers the list: one the screen reports (setPanelOpen), or the toolbar panel ("…", ItemListModel.paywallVisible). */
    @JvmField
    val dialogOpenFlow: StateFlow<Boolean> = combine(panelOpen, snapshotFlow { state.value.paywallVisible.value }) { open, bar -> open || bar }
        .stateIn(scope, SharingStarted.Eagerly, false)

    @JvmField
    val selectionActiveFlow: StateFlow<Boolean> = hdrConfirmation.asStateFlow()

    @JvmField
    val syncInProgressFlow: StateFlow<Boolean> = hdrTour.asStateFlow()

    @JvmField
    val settingsFlow: StateFlow<CatalogDisplaySettings> = settings.asStateFlow()

    /** The screen's state as the toolbar's loop (StateUpdateLoop) swaps it. */
    val uiState: MutableStateFlow<ItemListModel> get() = state

    /** Whether the HDR mode is on, as the toolbar's HDR button shows it. */
    val selectionActive: StateFlow<Boolean> get() = hdrConfirmation

    init {
        // The toolbar's actions follow the selection (the loop's queue) as it changes.
        scope.launch { state.map { it.selected }.distinctUntilChanged().collect { StateUpdateLoop(this@CatalogScreenState).invoke(this) } }
    }

    /** Shows [items] (the user's images as the database holds them), keeping the selection of those still there. */
    fun showItems(items: List<ImageUIEntity>) {
        val ids = items.map { it.id }.toSet()
        state.update { it.copy(items = items, selected = it.selected.filter { item -> item.id in ids }) }
    }

    /** A pull to refresh: runs [sync] (the view model's), with the refresh flag on meanwhile. */
    fun refresh(sync: suspend () -> Unit) {
        state.update { it.copy(isRefreshing = true) }
        scope.launch {
            try {
                cloudImageSource.sync(sync)
            } finally {
                state.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /** Drops the images whose local file no longer exists (and them from the selection). */
    suspend fun checkItems() {
        val current = state.value.items
        val gone = withContext(Dispatchers.IO) {
            current.filter { item -> item.filePath != null && !File(item.filePath).exists() }.map { it.id }.toSet()
        }
        if (gone.isEmpty()) return
        state.update { it.copy(items = it.items.filter { item -> item.id !in gone }, selected = it.selected.filter { item -> item.id !in gone }) }
    }

    /** Drops the images [ids] from the catalog and from the selection. */
    fun removeItems(ids: Set<String>) {
        state.update { it.copy(items = it.items.filter { item -> item.id !in ids }, selected = it.selected.filter { item -> item.id !in ids }) }
    }

    fun clearSelection() {
        state.update { it.copy(selected = emptyList()) }
    }

    /** Keeps the HDR confirmation's images (the preview holder) the selected ones. */
    fun updatePreview() {
        val current = state.value
        current.previewState.value = current.selected.toImmutableList()
    }

    /** Opens [dialog] over the list (null closes it). */
    fun showDialog(dialog: CatalogDialogState?) {
        state.value.dialogState.value = dialog
    }

    fun onDismissDialog() {
        showDialog(null)
    }

    /** Whether a panel (the more menu, or the paywall panel on wide layouts) covers the list. */
    fun setPanelOpen(open: Boolean) {
        panelOpen.value = open
    }

    /** The HDR button pressed: the HDR confirmation shows while the HDR mode is on ([show]). */
    fun showHdrConfirmation(show: Boolean) {
        hdrConfirmation.value = show
    }

    /** Nothing is selected: the HDR mode ends. */
    fun clearSelectionState() = dismissHdrConfirmation()

    fun dismissHdrConfirmation() {
        hdrConfirmation.value = false
    }

    fun dismissHdrTour() {
        hdrTour.value = false
    }

    fun setDarkTheme(dark: Boolean) {
        settings.update { it.copy(darkTheme = dark) }
    }

    /**
     * The screen came to the front: on API 33 and above, asks once for the notification permission
     * while it is not granted and no other dialog is open.
     */
    fun onScreenFocused(context: Context) {
        if (Build.VERSION.SDK_INT < 33 || permissionAsked) return
        if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        if (state.value.dialogState.value != null) return
        permissionAsked = true
        showDialog(NotificationPermissionState)
    }
}
