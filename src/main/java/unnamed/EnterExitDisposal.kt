@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/*
 * When AnimatedVisibility content leaves the composition: the default rule, and the producer of
 * the state ComposeAnimationUtils.animateEnterExit reads to drop its content once the exit ends.
 */

object DisposeRules {
    /** Content is disposed once its child transition rests at PostExit. */
    @JvmField
    val whenExited: (Any?, Any?) -> Any? = { current, target ->
        current == target && target == EnterExitState.PostExit
    }
}

/**
 * The producer (kind 5) of the should-dispose state: each time the child transition's exit
 * finishes or restarts, the state becomes the latest rule's answer for the child's current and
 * target phases, or false while the exit has not finished.
 */
class DisposeProducer(
    private val transition: Transition<Any?>,
    private val shouldDispose: State<Any?>,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    private val produce: suspend ProduceStateScope<Any?>.() -> Unit = {
        snapshotFlow {
            transition.currentState == EnterExitState.PostExit && transition.targetState == EnterExitState.PostExit
        }.collect { exitFinished ->
            value = if (exitFinished) {
                (shouldDispose.value as (Any?, Any?) -> Any?)(transition.currentState, transition.targetState)
            } else {
                false
            }
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (produce as (Any?, Any?) -> Any?)(scope, continuation)
}
