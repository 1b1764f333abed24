package unnamed

import kotlin.coroutines.Continuation

/**
 * Follows one of the catalog view model's flows, as [kind] says: 1 the catalog's images (images
 * whose file is gone leave the catalog), 2 the workflow's events (an HDR merge runs, a revert goes to the exporter's
 * launchBatch, the others are handed to the screen), 3 the exporter's events (a revert done re-reads the images and
 * tells the catalog as ResetClicked: the selection cleared, "Photos reverted").
 */
class CatalogCollector(
    @JvmField val viewModel: CatalogViewModel,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.screen.checkItems()
            3 -> if (value == ExportCommand.REVERT_TO_ORIGINAL) {
                viewModel.loadGallery()
                CatalogEffectCollector(viewModel)(FeatureEvent.ResetClicked)
            }
            else -> if (value is HdrMergeRequest) viewModel.mergeHdr(value.items)
            else if (value is RevertEditsRequest) viewModel.extras.exporter.launchBatch(value.items.map { it.id })
            else viewModel.sendUiEvent(value ?: return)
        }
    }
}
