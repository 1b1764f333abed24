package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The text context menu host's mutex (its show calls queue on it) and the request it shows.

/** kotlinx.coroutines' mutex, as the menu host and the data store's initializer hold it. */
class SuspendMutex private constructor(private val mutex: Mutex) : Mutex by mutex {
    /** An unlocked mutex. */
    constructor() : this(Mutex())

    companion object {
        /**
         * Runs [block] (a suspend block: its continuation is its one argument) holding [mutex], from
         * lowered code: [continuation] is resumed with its value, or its value is returned directly.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runLocked(mutex: Mutex, block: Function1<Continuation<Any?>, Any?>, continuation: Any?): Any? {
            val body: suspend () -> Any? = { mutex.withLock { (block as suspend () -> Any?).invoke() } }
            return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

/**
 * A context menu shown for [value] (its data provider) until it is closed (the basic provider's
 * session).
 */
class PendingRequest(@JvmField val value: jc9) {
    private val closed = Channel<Unit>(Channel.CONFLATED)

    /** Closes the menu: the show call that waits for it returns. */
    fun close() {
        closed.trySend(Unit)
    }

    /** Suspends until the menu is closed. */
    suspend fun awaitClose() {
        closed.receive()
    }
}
