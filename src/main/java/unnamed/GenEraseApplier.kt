/*
 * Turns the held collaborators and mode into a no-argument callback. Each invoke builds a fresh
 * GenEraseTask and launches it as a coroutine in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenEraseApplier(
    private val scope: CoroutineScope,
    private val eraseViewModel: EraseViewModel,
    private val singleImageViewModel: SingleImageViewModel,
    private val strokeController: GenEraseStrokeController,
    private val bitmapConverter: BitmapToByteArrayConverter,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val task = GenEraseTask(
            eraseViewModel,
            singleImageViewModel,
            strokeController,
            bitmapConverter,
            mode,
            null,
            0
        ) as suspend CoroutineScope.() -> Unit
        // Returns at once without waiting, so the task outlives this call and is cancelled with
        // the scope.
        scope.launch(block = task)
    }
}
