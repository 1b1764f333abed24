/*
 * Pastes copied edit adjustments onto a list of items and records which ones were applied. run
 * resolves the items through the exporter, passing a PasteApplying seeded with the already applied
 * ids. For each resolved pair it checks the file, applies edits from source to target, pastes the
 * adjustments and exports them. Each successful export adds the image path to the PasteApplying
 * read from the batch store. A failed check or engine setup, or a BatchOperationException, sets
 * the UI state to FAILED and skips the remaining items.
 */
package unnamed

import com.galrotra.luminar.mipl.jSetupStatus

class PasteAdjustmentsAction(
    val items: List<String>,
    val appliedIds: List<String>,
    val exporter: DocumentExporter,
) {
    suspend fun run() {
        try {
            val resolved = exporter.resolveItems(items, PasteApplying(items.size).apply { appliedIdsState.value = appliedIds }, appliedIds)

            // Read after resolveItems; when the current action is not a PasteApplying, items are
            // still processed but no progress is recorded and nothing is reported.
            val currentState = exporter.batchStore.state.value.currentAction.value as? PasteApplying
            resolved.forEach { (imagePath, paths) ->
                when ((exporter.fileRepository.source as FileSourceImpl).checkFile(paths.sourcePath, paths.targetPath)) {
                    FileProccessState.COPY_FILE -> {
                        // The photo is opened with its own edits, so that the paste and the save are of it.
                        if (exporter.archiveWriter.session.engine.applyEdits(paths.sourcePath, paths.targetPath) != jSetupStatus.OK) throw PasteAbortedException()
                        exporter.archiveWriter.session.engine.pasteEditAdjustments()
                        // Only a successful export counts the item as applied.
                        if ((exporter.documentReader.reader as DocumentReaderImpl).exportEditsToDir(imagePath)) {
                            currentState?.appliedIdsState?.let { it.value = it.value + imagePath }
                        }
                    }
                    else -> throw PasteAbortedException()
                }
            }
            currentState ?: return
            // Report and announce the paste only once every item has been applied
            if (currentState.appliedIdsState.value.size == items.size) {
                exporter.analytics.trackEvent(AnalyticsEvent2.Apply, label = "Paste Adjustments")
                exporter.analytics.trackEvent(AnalyticsEvent2.Paste, label = "Catalog")
                exporter.events.emit(PasteEvent.PASTE)
            }
        } catch (e: BatchOperationException) {
            exporter.setUiState(BatchActionFailure.FAILED)
        } catch (e: PasteAbortedException) {
            exporter.setUiState(BatchActionFailure.FAILED)
        }
    }
}
