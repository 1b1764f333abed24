package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
) : Function2<Any?, Any?, Any?> {
    /** Lowered, the block is a Function2 of its scope and the continuation it resumes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            3 -> controller.dismiss()
            else -> throw IllegalStateException("No dismiss of kind $kind")
        }
    }
}
