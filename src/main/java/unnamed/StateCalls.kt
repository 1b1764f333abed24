@file:JvmName("StateCalls")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Flows collected into states while in composition (what Compose's collectAsState does: a
 * remembered state set from a launched collection), as composables with plain JVM parameters for
 * the Java helpers; the state is handed back writable, as the screens keep it.
 */

/** The state flow's value as a state, updated from it while in composition (collected in context). */
@Composable
fun collectedStateOf(flow: StateFlow<Any?>, context: CoroutineContext?): MutableState<Any?> =
    collectedStateOf(flow as Flow<Any?>, flow.value, context)

/** The flow's latest value as a state, initial until it emits, collected while in composition. */
@Composable
fun collectedStateOf(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?): MutableState<Any?> {
    val state = remember { mutableStateOf(initial) }
    val collectContext = context ?: EmptyCoroutineContext
    LaunchedEffect(flow, collectContext) {
        if (collectContext == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(collectContext) { flow.collect { state.value = it } }
        }
    }
    return state
}
