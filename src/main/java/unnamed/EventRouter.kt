package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** An event handed to an [EventRouter]. */
interface RouterEvent

/** Passes the events a screen raises on to whoever collects [events]. */
class EventRouter {
    private val _events = MutableSharedFlow<RouterEvent>(extraBufferCapacity = 16)

    @JvmField
    val events: SharedFlow<RouterEvent> = _events

    companion object {
        /** Hands [event] to [router]'s collectors; with the buffer full the event is dropped. */
        @JvmStatic
        fun route(router: EventRouter, event: RouterEvent) {
            router._events.tryEmit(event)
        }
    }
}
