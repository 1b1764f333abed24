package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposal of an item's effect (ActionLambda kind 4): when the item leaves, [key] is taken
 * out of the two sets it was counted in ([firstSet] and [secondSet], as they stood when the effect
 * ran), and [state] and [otherState] are given those sets without it.
 */
class SetDisposeResult(
    @JvmField val key: Any?,
    @JvmField val firstSet: Set<*>,
    @JvmField val secondSet: Set<*>,
    @JvmField val state: g26,
    @JvmField val otherState: g26,
) : DisposableEffectResult {
    override fun dispose() {
        state.value = firstSet - key
        otherState.value = secondSet - key
    }
}
