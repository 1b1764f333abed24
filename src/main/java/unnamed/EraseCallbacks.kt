package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A reload that a view model runs in its [scope]: [block] does the work, [running] tells whether a
 * run is under way and [failed] whether the last run threw. The owner fills in every field before
 * the first [start].
 */
class EraseCallbacks {
    lateinit var scope: CoroutineScope
    lateinit var block: suspend () -> Any?
    lateinit var runningState: MutableStateFlow<Boolean>
    lateinit var running: StateFlow<Boolean>
    lateinit var failedState: MutableStateFlow<Boolean>
    lateinit var failed: StateFlow<Boolean>

    // The erase screen's callbacks, as its layouts hand them on (each read with the cast it needs).
    @JvmField var onUndo: Any? = null
    @JvmField var onRedo: Any? = null
    @JvmField var onModeChange: Any? = null
    @JvmField var onErase: Any? = null
    @JvmField var onEraseAction: Any? = null
    @JvmField var onCancelGenErase: Any? = null

    /** Runs [block] once more unless a run is still under way. */
    fun start(): Job? {
        if (runningState.value) return null
        runningState.value = true
        failedState.value = false
        return scope.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failedState.value = true
            } finally {
                runningState.value = false
            }
        }
    }
}
