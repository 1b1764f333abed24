package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** Something shown (a popup, a tooltip) that can be asked whether it shows and be dismissed. */
class DismissController(showing: Boolean) {
    private val showingState = mutableStateOf(showing)

    fun isShowing(): Boolean = showingState.value

    /** Hides it. */
    suspend fun dismiss() {
        showingState.value = false
    }
}

/** The dismiss launched for a [DismissController]; [kind] 3 dismisses it. */
class DismissSuspendBlock(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val controller: DismissController,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            3 -> controller.dismiss()
            else -> throw IllegalStateException("No dismiss of kind $kind")
        }
    }
}
