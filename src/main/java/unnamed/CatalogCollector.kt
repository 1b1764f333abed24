package unnamed

import kotlin.coroutines.Continuation

/**
 * Follows one of the catalog view model's flows, as [kind] says: 1 the catalog's images (images
 * whose file is gone leave the catalog), 2 the workflow's events (an HDR merge runs, the others are handed to the screen).
 */
class CatalogCollector(
    @JvmField val viewModel: CatalogViewModel,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.screen.checkItems()
            else -> if (value is HdrMergeRequest) viewModel.mergeHdr(value.items) else viewModel.sendUiEvent(value ?: return)
        }
    }
}
