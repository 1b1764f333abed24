/*
 * Pointer input handler that builds helper lambdas over the shared EraseMaskState and a shared
 * hasDown flag. It then runs gesture handling for the given block in a child coroutine scope,
 * which returns only once all work in that scope completes.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PointerInputWrapper(
    val block: Function1<*, *>,
    val state: EraseMaskState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // hasDown is one mutable boolean shared by reference between flagLambda and
        // flagSuspendLambda, so both see the same value.
        val hasDown = Ref.BooleanRef()
        val stateLambda = StateLambda(state, 17)
        val flagLambda = FlagLambda(0, hasDown, state)
        val flagSuspendLambda = FlagSuspendLambda(hasDown, state, null)
        // The gesture loop is a prebuilt suspend lambda run inside its own coroutine scope.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            GestureScopeLambda(this, stateLambda, flagLambda, flagSuspendLambda, block, null, 8)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
