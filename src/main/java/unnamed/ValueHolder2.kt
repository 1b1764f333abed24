package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A state whose value [calculation] derives from the snapshot states it reads (Compose's derived
 * state): computed again only when one of them changes, and read like any state.
 */
class ValueHolder2(calculation: Function0<*>) : State<Any?> {
    private val derived: State<Any?> = derivedStateOf { calculation.invoke() }

    override val value: Any?
        get() = derived.value
}
