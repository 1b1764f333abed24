@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

/** The event loop a blocked thread pumps while it waits for its coroutine (a ThreadBlockingCoroutine's). */
typealias ParkingEventLoop = kotlinx.coroutines.EventLoop

/**
 * A coroutine (kotlinx AbstractCoroutine) that joins its parent's job; [active] false leaves it
 * new until it is started, when resumeInternal runs.
 */
abstract class CoroutineBase<T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active) {

    /** What starting a coroutine made inactive does; nothing unless a subclass says. */
    open fun resumeInternal() {}

    override fun onStart() {
        resumeInternal()
    }
}
