package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.modifier.ModifierLocal

/**
 * Answers for modifier locals: whether a local is one it provides, and that local's current
 * value (Compose's ModifierLocalMap, whose members are internal to the library).
 */
abstract class PropertyResolver {
    abstract fun isTarget(property: ModifierLocal<*>): Boolean

    abstract fun getBoundValue(property: ModifierLocal<*>): Any?
}

/** One modifier local and the state that holds its provided value. */
class BoundProperty(
    @JvmField val property: ModifierLocal<*>,
    @JvmField val state: MutableState<Any?>
)
