/*
 * Coroutine tied to a thread that waits for it. On completion it unparks that thread so the thread
 * can resume, unless completion already runs on that same thread.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

public class ThreadBlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val thread: Thread,
    val continuation: ParkingEventLoop?
) : CoroutineBase<T>(parentContext, true) {

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread)
            LockSupport.unpark(thread)
    }
}
