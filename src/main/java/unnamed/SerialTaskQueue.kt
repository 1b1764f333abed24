/*
 * Runs suspend actions through taskRunner.mutate while publishing the key of the current action
 * and the number of runCounted calls still in progress.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class SerialTaskQueue {

    val timerState = PaywallViewModel2(0, 0)
    val currentKey = MiscHelpers.createState(null)
    val pendingCount = mutableIntStateOf(0)
    val taskRunner = sa9()

    suspend fun runCounted(index: Int, key: String) {
        pendingCount.setValue(pendingCount.value + 1)

        try {
            runExclusive(key, RunCountedBlock(this, index, null, 0))
        } finally {
            // Decrementing inside finally keeps the count right when the action fails or is
            // cancelled.
            pendingCount.setValue(pendingCount.value - 1)
        }
    }

    suspend fun runExclusive(key: String, action: suspend () -> Unit) {
        currentKey.setValue(key)

        try {
            taskRunner.mutate(block = action)
        } finally {
            // Clears the key only if no later call has replaced it in the meantime.
            if (currentKey.value == key) {
                currentKey.setValue(null)
            }
        }
    }
}
