package unnamed

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry a holder's values are saved into (Compose's SaveableStateRegistry). */
typealias ParentRegistry = SaveableStateRegistry

/** The holder that keeps the state of each key (Compose's SaveableStateHolder). */
typealias KeyPolicy = SaveableStateHolder

/**
 * A saveable state registry restored from [values] that saves only what [parent] can save, and
 * the keys whose content is composed now ([activeKeys]); [policy] keeps the state per key.
 */
class ScopedHolder(
    parent: ParentRegistry?,
    values: Map<*, *>?,
    @JvmField val policy: KeyPolicy?,
) : SaveableStateRegistry by SaveableStateRegistry(
    @Suppress("UNCHECKED_CAST") (values as Map<String, List<Any?>>?),
    { parent?.canBeSaved(it) ?: true },
) {
    @JvmField val activeKeys: MutableSet<Any?> = LinkedHashSet()
}
