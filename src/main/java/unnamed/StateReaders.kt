package unnamed

import androidx.compose.runtime.State

/** A holder of one Compose state, which a no-argument reference reads (ActionDispatcher3 kind 12). */
interface SnapshotStateHolder {
    val state: State<*>
}

/** Reads of Compose states. */
object StateReaders {
    /** The state's current value; read in a composition or snapshot observer, the read is recorded. */
    @JvmStatic
    fun read(state: State<*>): Any? = state.value
}
