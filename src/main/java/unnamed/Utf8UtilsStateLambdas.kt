package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * StateLambda of kinds 15 and 19 over a read-only state type, as Utf8Utils's screens build them. The
 * StateLambda class (a MutableState's callback of one argument) is the multi helper's; this factory
 * takes a State, so calls with a MutableState still reach the class.
 */

/**
 * A remembered lambda of no arguments over [state], as [kind] says: 15 reads the state's value (the
 * screen locals' getter), 19 flips the Boolean state (the password field's visibility toggle).
 */
fun StateLambda(state: State<Any?>, kind: Int): () -> Any? = when (kind) {
    15 -> { { state.value } }
    19 -> { { (state as MutableState<Any?>).value = !(state.value as Boolean) } }
    else -> throw IllegalArgumentException("No state lambda of kind $kind")
}
