package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The catalog's images as the cloud sees them: [loadingState] the sync's state (null before the first
 * sync), [errorState] whether the last sync failed, and [selectionState] whether any selected image is
 * in the cloud (the delete dialog then says it goes from the cloud too).
 */
class CatalogImageSource(catalog: StateFlow<ItemListModel>) {
    private val status = MutableStateFlow<SyncStatus?>(null)
    private val failed = MutableStateFlow(false)

    @JvmField
    val loadingState: StateFlow<SyncStatus?> = status.asStateFlow()

    @JvmField
    val errorState: StateFlow<Boolean> = failed.asStateFlow()

    @JvmField
    val selectionState: Flow<Boolean> = catalog.map { state -> state.selected.any { it.cloudId != null } }

    /** Runs [sync] (a pull to refresh) with the state Refreshing, then clears it; a failure sets [errorState]. */
    suspend fun sync(sync: suspend () -> Unit) {
        status.value = SyncStatus.Refreshing
        failed.value = false
        try {
            sync()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            failed.value = true
        } finally {
            status.value = null
        }
    }
}
