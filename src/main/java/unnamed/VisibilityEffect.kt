package unnamed

import kotlin.coroutines.Continuation

/**
 * The effect the HDR confirmation launches whenever [visible] changes (LaunchedEffect's block):
 * kind 1 puts the sheet's drag offset [state] back to 0 when the sheet is shown, so it opens at
 * rest after an earlier drag.
 */
class VisibilityEffect(
    @JvmField val visible: Boolean,
    @JvmField val state: jl6,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            1 -> if (visible) state.floatValue = 0f
            else -> throw IllegalStateException("No visibility effect of kind $kind")
        }
        return Unit
    }
}
