package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CounterUpdateAction(
    private val variant: Int,
    private val viewModel: EraseViewModel,
    private val onSuccess: () -> Unit
) {
    // Runs the erase step in the background, then bumps one of the two counters
    // depending on the variant and whether the step succeeded.
    suspend fun run() {
        // Any variant other than 0 is handled like 1 and passes 7 to the task.
        @Suppress("UNCHECKED_CAST")
        val task = EraseBackgroundTask(viewModel, null, if (variant == 0) 6 else 7) as suspend CoroutineScope.() -> Boolean
        // The counter updates below run only after withContext returns, back on the caller's
        // dispatcher.
        val success = withContext(BackgroundDispatcher, task)

        // onSuccess runs only on success, after its counter has been bumped.
        if (variant == 0) {
            if (success) {
                viewModel.undoCount.value = viewModel.undoCount.value + 1
                onSuccess()
            } else {
                val current = viewModel.redoCount.value
                viewModel.redoCount.value = current + 1
            }
        } else {
            if (success) {
                viewModel.redoCount.value = viewModel.redoCount.value + 1
                onSuccess()
            } else {
                val current = viewModel.undoCount.value
                viewModel.undoCount.value = current + 1
            }
        }
    }
}
