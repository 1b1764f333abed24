package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An observer a composable registers with an [ObserverHost] while it is composed. */
interface HostObserver

/** The observers registered by the composables on screen; [active] while any is registered. */
class ObserverHost {
    @JvmField val registrations: MutableList<HostObserver?> = ArrayList()
    @JvmField val active: MutableState<Boolean> = mutableStateOf(false)
}
