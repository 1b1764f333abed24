package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A tool row's collector of its view model's edits (AdjustmentViewModel.updates, built by
 * FlowSuspendLambda): [kind] 0, the one the rows build, hands each edited flag that differs from
 * the row's tool entry ([state], a ToolState) to [callback], as the tool cards' effects do.
 * [transform] is the row's on/off callback, which the edits leave alone.
 */
class ToolEditedCollector(
    @JvmField val state: State<*>,
    @JvmField val transform: (Any?) -> Any?,
    @JvmField val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val edited = value as Boolean
        when (kind) {
            0 -> if ((state.value as ToolState).isEdited != edited) callback(edited)
            else -> throw IllegalStateException("No tool collector of kind $kind")
        }
    }
}
