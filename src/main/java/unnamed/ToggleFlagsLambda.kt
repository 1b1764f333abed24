package unnamed

import androidx.compose.runtime.MutableState

/**
 * The preset pack card's tap on its selected card ([kind] 0): both of the screen's remembered
 * flags ([first], [second]) are cleared, as a tap on a grid card does before its handler runs
 * (CompositeLambda case 4). ToggleLambda.java is another class (the erase hints' restart block).
 */
class ToggleFlagsLambda(
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind != 0) throw IllegalStateException("No flags lambda of kind $kind")
        first.value = false
        second.value = false
    }
}
