package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * The tools screen's steps that put a built tool list into its state, one chosen by [kind]: a
 * Function2 of the coroutine scope and the continuation, as the coroutine builders take it.
 *
 * Kind 11 (launched by MultiStateSuspendLambda kind 17 once the form factor is known) puts
 * [tools] into the view model's state; every other field of the state stays as it is.
 */
class ToolListLambda(
    @JvmField val viewModel: DeviceStateViewModel,
    @JvmField val tools: ReadOnlyList<ToolState>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        11 -> {
            // Bit 0 clear: the given tools; bits 1-7 set: the state's own other fields.
            viewModel.stateFlow.update { ToolScreenUIState.copy(it, tools, 0, false, false, null, 254) }
            Unit
        }
        else -> throw IllegalStateException("ToolListLambda has no kind $kind")
    }
}
