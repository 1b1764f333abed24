/*
 * Reacts to one executor state. Ordinal 0 cancels the given scope. Ordinal 4 may run the provider
 * check and, on its first success, sets the flow to true and starts the timer. lastTime holds the
 * newest snapshot timestamp it has handled. Every other ordinal does nothing.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun SyncStateHandler(
    state: ExecutorState,
    provider: StateProvider,
    snapshot: SyncSnapshot,
    lastTime: Ref.LongRef,
    flow: MutableStateFlow<Boolean>,
    context: Context,
    settings: SyncSettings,
    timer: DelayTimer,
    config: Config,
    scope: CoroutineScope
) {
    val stateType = state.ordinal
    if (stateType == 0) {
        CommonUtils2.cancelScope(scope, null)
    } else if (stateType == 4) {
        val time = snapshot.timestamp
        // The check runs only for a newer snapshot or while the flow is still false. Example: with
        // lastTime 100, a snapshot at 150 and the flow false, a passing check emits true, starts
        // the timer and sets lastTime to 150.
        if (time > lastTime.element || !flow.value) {
            val newSettings = settings.copy()
            val isPremium = provider.check(context, newSettings as SettingsCopy)
            if (!flow.value && isPremium) {
                flow.emit(true)
                timer.start(config.interval)
            }
            lastTime.element = snapshot.timestamp
        } else {
            lastTime.element = time
        }
    }
}
