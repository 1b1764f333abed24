/*
 * Creates two buffers with identical arguments and wraps each in its own EventStream. Property
 * initializers run before the init block, so the lock, streams and callback all exist when
 * PaywallConfigLoader is handed to CoroutineLauncher.launch with viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class EventViewModel : ViewModel() {
    val lock = EventLock()
    val eventChannel: Buffer = Buffers.create(0, 0, null, 7)
    val eventFlow = EventStream(eventChannel)
    val stateChannel: Buffer = Buffers.create(0, 0, null, 7)
    val stateFlow = EventStream(stateChannel)
    val callback = PaywallEventListener(this)

    init {
        CoroutineLauncher.launch(viewModelScope, null, null, PaywallConfigLoader(this, null), 3)
    }
}
