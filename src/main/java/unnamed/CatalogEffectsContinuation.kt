/*
 * Runs one of many CatalogViewModel background jobs, picked by an integer index fixed at
 * construction, as a suspend block that the launchers start with a coroutine scope and a
 * completion. invoke wraps invokeSuspend in a suspend lambda and starts it without interception,
 * so the job begins on the caller's thread and either finishes at once or suspends and later
 * resumes the completion. Some branches collect a flow until it completes or the job is cancelled.
 * Others make one-shot repository, navigation or toast calls. The rest update the view model's ui
 * state through compare-and-set retry loops, so fields written concurrently by others are kept.
 */
package unnamed

import android.net.Uri
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/** Runs one of the [CatalogViewModel] background jobs, chosen by [stateIndex]. */
class CatalogEffectsContinuation(
    private val viewModel: CatalogViewModel,
    private val stateIndex: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The lowered form the launchers take: the continuation slot is unused.
    constructor(viewModel: CatalogViewModel, continuation: Continuation<*>?, stateIndex: Int) : this(viewModel, stateIndex)

    /**
     * Returns the job's result directly when it finishes without suspending, or the suspension
     * marker when it suspends; in that case completion is resumed once the job ends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invokeSuspend() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun invokeSuspend() {
        // Indices 0 to 18 pick the numbered branches; any other value, negative ones included,
        // falls to the else branch that opens the selection.
        when (stateIndex) {
            0 -> {
                // collectLatest cancels the runner still working on the previous image whenever a
                // new one arrives, so only the newest value is processed to the end; this call
                // returns only when the flow completes.
                viewModel.imageFlow.collectLatest(SuspendTaskRunner(4, null, viewModel) as suspend (Any?) -> Unit)
                return
            }
            1 -> {
                viewModel.syncController.repository.sync()
                return
            }
            2 -> {
                val flow = viewModel.catalogController.dialogRequests
                flow.collectLatest(viewModel::onShowDialog)
                return
            }
            3 -> {
                val flow = viewModel.cloudStore.source.changes
                flow.collectLatest(CatalogCollector(viewModel, null, 1))
                return
            }
            4 -> {
                val flow = viewModel.cloudWorkflow.events
                flow.collectLatest(CatalogCollector(viewModel, null, 2))
                return
            }
            5 -> {
                viewModel.showToast(
                    ToastMessage(R.string.drag_and_drop_export_message),
                )
                return
            }
            6 -> {
                // A null folder means there is nothing to restore, so import progress is stopped
                // and the selection in the ui state is left unchanged.
                val entry = viewModel.prefs.store.lastFolder()
                if (entry == null) {
                    viewModel.importState.value = ProgressAction.Stop
                    return
                }

                val selection =
                    FolderSelection(
                        folderUri = Uri.parse(entry.uriString),
                        folderDisplayName = entry.absolutePath,
                    )

                val current = viewModel.uiState
                // If another writer replaced the state between the read and compareAndSet, the
                // copy is rebuilt from the fresh value, so that writer's other fields survive.
                while (true) {
                    val observed = current.value
                    val updated =
                        observed.copy(
                            selection = selection,
                        )
                    if (current.compareAndSet(observed, updated)) {
                        return
                    }
                }
            }
            7 -> {
                viewModel.assetLoader.repository.dataSource.setShown(true)
                return
            }
            8 -> {
                val source = viewModel.licenseChecker.repository.source
                val data = source.context.settingsDataStore.data
                // The stored flag is read once through first(); only a false flag raises
                // syncInProgress, and a true flag leaves it as it was.
                if (!(StoreValueFlow(data, source, 10).first() as Boolean)) {
                    val syncFlag = viewModel.syncInProgress
                    syncFlag.value = true
                }

                return
            }
            9 -> {
                val items = viewModel.uiStateFlow.value.selectedItems()
                val first = items.firstOrNull()
                // Each selected item is compared with the first; the first mismatch in width or
                // height sends a single failure event and skips the merge. An empty selection
                // passes straight to the merge step with an empty list.
                if (first != null && (items.isNotEmpty())) {
                    for (item in items) {
                        if (item.width != first.width) {
                            viewModel.sendUiEvent(BatchActionFailure.DIFFERENT_SIZES_FOR_HDR)

                            return
                        }
                        if (item.height != first.height) {
                            viewModel.sendUiEvent(BatchActionFailure.DIFFERENT_SIZES_FOR_HDR)

                            return
                        }
                    }
                }

                // With unsynced images the merge is deferred through runWhenAllowed instead of
                // started here.
                if (viewModel.hasUnsyncedImages()) {
                    viewModel.runWhenAllowed(PendingAction(21, viewModel, items))
                } else {
                    viewModel.cloudWorkflow.mergeHdr(items)
                }

                return
            }
            10 -> {
                val source = viewModel.fileImporter.repository.source
                val data = source.context.settingsDataStore.data
                // Only a false stored flag sends the error event and then acknowledges it in the
                // navigation store; a true flag does nothing.
                if (!(StoreValueFlow(13, data, source).first() as Boolean)) {
                    viewModel.sendUiEvent(CloudErrorEvent)
                    viewModel.navigationHelper.repository.store.acknowledge()
                }

                return
            }
            11 -> {
                viewModel.navigator.navigate(NavigationRequest(NavDestination.MyPlanScreen))
                return
            }
            12 -> {
                viewModel.settingsUpdater.repository.dataSource.setPending(false)
                return
            }
            13 -> {
                // Unsynced images defer the workflow through runWhenAllowed; otherwise the current
                // selection runs at once with an empty second list.
                if (viewModel.hasUnsyncedImages()) {
                    viewModel.runWhenAllowed(CatalogAction(viewModel, 9))
                } else {
                    viewModel.cloudWorkflow.execute(viewModel.uiStateFlow.value.selectedItems(), emptyList())
                }

                return
            }
            14 -> {
                viewModel.reloadCount(R.string.edits_pasted, true)
                return
            }
            15 -> {
                viewModel.navigator.navigate(NavigationRequest(NavDestination.PortfolioScreen))
                return
            }
            16 -> {
                // loading is cleared after the refresh call returns, using the same retry loop as
                // branch 6.
                viewModel.catalogController.refresh(true)

                val state = viewModel.uiState
                while (true) {
                    val observed = state.value
                    val updated =
                        observed.copy(
                            loading = false,
                        )
                    if (state.compareAndSet(observed, updated)) {
                        return
                    }
                }
            }
            17 -> {
                val list = viewModel.uiStateFlow.value.selectedItems()
                val filtered = ArrayList<GalleryItem>()
                // Only items with a non-null source are submitted; for example, three selected
                // items with one null source submit two, and an all-null selection submits an
                // empty list.
                for (item in list) {
                    val uiPath = item.source
                    if (uiPath != null) {
                        filtered.add(item)
                    }
                }
                viewModel.cloudWorkflow.submit(filtered)
                return
            }
            18 -> {
                viewModel.navigator.navigate(NavigationRequest(NavDestination.SettingsScreen))
                return
            }
            else -> {
                val workflow = viewModel.cloudWorkflow
                val stateFlow = viewModel.uiStateFlow
                val first = stateFlow.value.selectedItems().firstOrNull()
                // With nothing selected, nothing is opened and no event is sent.
                if (first == null) return
                val path = first.path
                // When requiresCheck is false for the first item's path, the selection opens
                // directly; otherwise checkPathsAndEmit must return null before it opens, and a
                // non-null result is sent as a ui event instead.
                val ok = viewModel.catalogController.requiresCheck(path)
                if (!ok) {
                    workflow.open(stateFlow.value.selectedItems())
                } else {
                    val error = viewModel.checkPathsAndEmit()
                    if (error != null) {
                        viewModel.sendUiEvent(error)
                    } else {
                        workflow.open(stateFlow.value.selectedItems())
                    }
                }

                return
            }
        }
    }
}
