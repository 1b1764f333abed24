package unnamed

import androidx.compose.runtime.MutableState

/** A mutable state whose writes are compared under a mutation policy (Compose's MutableState). */
interface PolicyMutableState : MutableState<Any?> {
    /** The policy that decides whether a write changes the value. */
    fun mutationPolicy(): MutationPolicy

    override operator fun component1(): Any? = value

    override operator fun component2(): (Any?) -> Unit = { value = it }
}
