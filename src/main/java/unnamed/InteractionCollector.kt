package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An effect that follows the interactions of [source] ([kind] 1, ComposeAnimationUtils'
 * rememberVisibleState): [state] turns true when the pointer enters and false when it leaves,
 * as the hover-shown borders follow it. A lowered suspend lambda of the effect's scope.
 */
class InteractionCollector(
    @JvmField val source: InteractionSource,
    @JvmField val state: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                1 -> source.interactions.collect { interaction ->
                    if (interaction is HoverInteraction.Enter) {
                        state.value = true
                    } else if (interaction is HoverInteraction.Exit) {
                        state.value = false
                    }
                }
                else -> throw IllegalArgumentException("No interaction collector of kind $kind")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
