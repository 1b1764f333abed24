/*
 * Answers true only when both the previous and the target state are PostExit and the owner's
 * transition has stopped running.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda

class PostExitPredicate(val owner: androidx.compose.animation.AnimatedVisibilityScope) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(previousTarget: Any?, targetState: Any?): Any {
        return (previousTarget as EnterExitState) == EnterExitState.PostExit && (targetState as EnterExitState) == EnterExitState.PostExit && !owner.transition.isRunning
    }
}
