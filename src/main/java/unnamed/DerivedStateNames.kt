package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.flow.Flow

/*
 * Derived and read-only states, their equality policies and derived-state observers, under the
 * names the helpers files give them (Compose runtime's types).
 */

/** A state whose value is computed from other states (Compose's derived state). */
typealias DerivedValue = State<Any?>

/** A read-only state (Compose's State). */
typealias ReadableValue = State<Any?>

/** When a state's new value counts as a change (Compose's SnapshotMutationPolicy). */
typealias EqualityPolicy = SnapshotMutationPolicy<Any?>

/** An int state (Compose's MutableIntState). */
typealias IntValueState = MutableIntState

/** An observer of derived-state calculations: told when one starts and when it is done. */
interface DerivedObserver {
    fun start(derivedState: State<*>)

    fun done(derivedState: State<*>)
}

/** The derived-state observers of a thread, in the order they were added. */
class DerivedObserverList(@JvmField var content: Array<DerivedObserver?>) {
    @JvmField
    var size: Int = 0

    fun add(observer: DerivedObserver) {
        if (size == content.size) {
            content = content.copyOf(maxOf(4, size * 2))
        }
        content[size++] = observer
    }

    fun removeAt(index: Int): DerivedObserver? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}

/** A cold stream of values (a coroutines Flow). */
typealias ObservableSource = Flow<Any?>

/** A derived state of [calculation], compared by [policy] (structural equality when null). */
fun DerivedValue(policy: SnapshotMutationPolicy<Any?>?, calculation: () -> Any?): State<Any?> =
    if (policy == null) derivedStateOf(calculation) else derivedStateOf(policy, calculation)

/** The int value of the state. */
fun MutableIntState.currentInt(): Int = intValue

/** The per-thread derived-state observers. */
object DerivedStateLocals {
    @JvmField
    val observers: ThreadLocal<Any?> = ThreadLocal()
}
