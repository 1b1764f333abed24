@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A switch kept in the preferences file [store] under [key]. [c] writes it in the continuation
 * form: [ResumeContinuation] keeps the value and re-enters [c] when the edit resumes.
 */
class ja(@JvmField val store: DataStore<Preferences>, @JvmField val key: Preferences.Key<Boolean>) {

    /** Stores [value] (a Boolean) under the key; the edit runs EditorCoroutineTask's first body. */
    fun c(value: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is ResumeContinuation && continuation.resultState and Int.MIN_VALUE != 0) {
            continuation.resultState -= Int.MIN_VALUE
            continuation
        } else {
            ResumeContinuation(this, continuation as hl1)
        }
        when (frame.resultState) {
            0 -> {
                ResultChecks.throwOnFailure(frame.result)
                frame.started = value as Boolean
                frame.resultState = 1
                val task = EditorCoroutineTask(frame.started, null, null, this, null, 0)
                val edited = CoroutineBuilders.callSuspend(frame) { store.edit(task as suspend (MutablePreferences) -> Unit) }
                if (edited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    companion object {
        /** The key [flag] is stored under. */
        @JvmStatic
        fun a(flag: ja): Preferences.Key<Boolean> = flag.key
    }
}

