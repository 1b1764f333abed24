package unnamed

import kotlin.jvm.internal.Lambda

class PostExitPredicate(val owner: Position) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * True only when both the previous and target phases are PostExit and the owner's transition
     * has stopped.
     */
    override fun invoke(previousTarget: Any?, targetState: Any?): Any {
        return (previousTarget as ViewPhase) == ViewPhase.PostExit && (targetState as ViewPhase) == ViewPhase.PostExit && !owner.transition.isRunning
    }
}
