package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The LUT filters on the device: the custom filter files, and the catalog resolved from them. */
interface FilterSource {
    /** The paths of the user's custom filter files, oldest first. */
    val filterPaths: StateFlow<List<String>>

    /** Resolves the filter catalog from the filter files and covers found on the device. */
    suspend fun applyFilters()
}
