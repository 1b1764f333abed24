/*
 * ResumeLauncher is a suspending function object: invoking it runs launchPanel with the values
 * given to its constructor. launchPanel acts only when uiState and isEnabled are both true. It
 * waits on a flow built from the four state readers, then runs startAction and clears uiState.
 * launchResume finds a key from source.kind, enqueues a SessionWork only when no work is active
 * for that key, and runs block on the worker registered under that key. launchEditor runs an
 * EditorLaunchBlock on the editor's dispatcher.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The effect the animated pack panel launches with its flags, states and callbacks: it runs
 * [launchPanel] with them.
 */
class ResumeLauncher(
    @JvmField val isEnabled: Boolean,
    @JvmField val startAction: suspend () -> Unit,
    @JvmField val uiState: MutableBooleanState,
    @JvmField val enterState: () -> Any?,
    @JvmField val removeState: () -> Any?,
    @JvmField val returnState: MutableBooleanState,
    @JvmField val trackedState: MutableBooleanState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; every input comes from the constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launchPanel(isEnabled, startAction, uiState, enterState, removeState, returnState, trackedState)
    }

    suspend fun launchPanel(
        isEnabled: Boolean,
        startAction: suspend () -> Unit,
        uiState: MutableBooleanState,
        enterState: () -> Any?,
        removeState: () -> Any?,
        returnState: MutableBooleanState,
        trackedState: MutableBooleanState
    ) {
        // uiState works as a one-shot flag. It is cleared only after startAction returns, so if
        // the wait or startAction throws, it stays true.
        if (uiState.value as Boolean) {
            if (isEnabled) {
                // Wait until the observed state allows the panel to open
                MiscHelpers.toFlowOf {
                    enterState()
                    removeState()
                    returnState.value
                    trackedState.value
                }.first { it as Boolean }
                startAction()
                uiState.value = false
            }
        }
    }

    suspend fun <T> launchResume(
        context: Context,
        source: ResumeSource,
        repository: AnimationSpecs,
        arguments: Bundle?,
        block: suspend SessionWorkScheduler.(SessionWork, Boolean) -> T,
        workScheduler: SessionWorkScheduler
    ): T {
        val workKey = BoxContent.getAppWidgetKey(source.kind)

        // Enqueue new session work only when none exists for this key
        val hasActiveWork = workScheduler.hasActiveWork(context, workKey)
        // hasActiveWork is also handed to block, so block can tell whether it joined existing work
        // (true) or new work was enqueued (false).
        if (!hasActiveWork) {
            val workData = SessionWork(repository, source, arguments)
            workScheduler.enqueueSession(context, workData)
        }

        val workerKey = BoxContent.getAppWidgetKey(source.kind)
        // A worker must already be registered under this key, or the !! throws
        // NullPointerException.
        val sessionWorker = workScheduler.sessionWorkers[workerKey]!!
        return with(workScheduler) {
            block(sessionWorker as SessionWork, hasActiveWork)
        }
    }

    suspend fun launchEditor(
        editorViewModel: EditorViewModel,
        refreshStateManager: ImageRequestParams,
        context: Context,
        navController: ShowOriginalViewModel,
        shouldClearTopUp: Boolean,
        viewModel: PmfRateViewModel,
        paywallPresenter: PanelState
    ) {
        // withContext suspends launchEditor until EditorLaunchBlock finishes on
        // editorViewModel.dispatcher.
        withContext(editorViewModel.dispatcher, EditorLaunchBlock(editorViewModel, refreshStateManager, context, navController, shouldClearTopUp, viewModel, paywallPresenter, null))
    }
}
