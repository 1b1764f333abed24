/*
 * Sorts values given to a CloudSyncViewModel collector by runtime type. Effects open the catalog
 * screen and then import shared URIs or run the catalog use case. Asset lists replace the assets
 * in the UI state. Feature events become messages, toasts or a new import state. Handling a list
 * ends by collecting the import gate's effects with a fresh collector, so later effects come back
 * through invoke.
 */
package unnamed

import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Handles catalog effects, asset list updates and feature events of a [CloudSyncViewModel].
 */
class CatalogEffectCollector(
    val viewModel: CloudSyncViewModel,
) : suspend (Any?) -> Unit {

    /**
     * Null and values of any other type fall through with no effect.
     */
    override suspend fun invoke(value: Any?) {
        when (value) {
            is Effect -> invokeEffect(value)
            is List<*> -> invokeList(value)
            is CatalogFeatureEvent -> invokeEvent(value)
        }
    }

    private suspend fun invokeEffect(effect: Effect?) {
        val feature = effect ?: return

        // Navigation comes before the effect is handled, whichever branch follows.
        viewModel.processRoute(viewModel, NavigationRequest(NavDestination.CatalogScreen))

        if (feature is AssetImported) {
            viewModel.importUris(feature.payload, PaywallSource.SHARE)
        } else {
            viewModel.catalogUseCase.run(CatalogRequest(feature))
        }

        // The request is posted only after either branch has finished.
        viewModel.importGate.request.post(null)
    }

    private suspend fun invokeList(value: List<*>) {
        val enriched = withContext(DispatcherHolder.io) {
            // Each element is cast, so a list holding a non-AssetItem throws ClassCastException.
            value.map { it as AssetItem }
        }

        viewModel.uiState.update { current ->
            if (current.queue.isEmpty()) {
                // This side effect sits inside the update lambda, which can run more than once if
                // the state changes concurrently.
                viewModel.importState.value = ImportState.Complete
            }

            // Swap selected assets for their reloaded versions
            if (current.selectedAssets.isNotEmpty()) {
                // For example, a selected asset with id 3 becomes the reloaded item with id 3,
                // while a selected id missing from the list keeps its old object.
                current.selectedAssets = current.selectedAssets.map { item ->
                    enriched.find { it.id == item.id } ?: item
                }.toSet()
            }

            current.copy(assets = enriched)
        }

        // collectLatest suspends here and cancels an unfinished handler when a newer effect
        // arrives.
        viewModel.importGate.effects.collectLatest(CatalogEffectCollector(viewModel))
    }

    private suspend fun invokeEvent(value: CatalogFeatureEvent) = when (value) {
        is FeatureEvent -> when (value) {
            FeatureEvent.Copied -> {
                viewModel.clearClipboard()
                viewModel.showMessage(StringResourceTokenImpl(R.string.edits_copied))
            }
            FeatureEvent.Pasted -> viewModel.showToast(R.string.edits_pasted, true)
            FeatureEvent.ResetClicked -> viewModel.showToast(R.string.batch_revert_photos_reverted_toast, false)
            FeatureEvent.BatchRotateComplete -> viewModel.showToast(R.string.hdr_image_created_message, true)
        }
        is ImportAdded -> viewModel.showToast(
            if (value.result is AssetOperationResult.Failure) null
            else R.string.batch_export_photos_saved_toast,
            true,
        )
        is OpenExportPicker -> {
            viewModel.importState.value = value.state
        }
    }
}
