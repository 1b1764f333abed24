/*
 * Passes each pending handler an UpdateDataAction that shares a mutex, a flag and a holder seeded
 * from the cache state. It then clears the handlers, sets the flag under the mutex, and returns
 * the held value with its hash (0 for null) and the cache version.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun ResultCollectingSuspendLambda(cache: Cache, handlers: BillingClient2): ValueResult {
    val mutex = MutexImpl()
    val flag = Ref.BooleanRef()
    val holder = Ref.ObjectRef<Any?>()
    holder.element = cache.readState(true).value
    val updater = UpdateDataAction(mutex, flag, holder, cache)

    val iterable = handlers.pendingHandlers
    if (iterable != null) {
        for (function in iterable) {
            function.invoke(updater)
        }
    }
    handlers.pendingHandlers = null

    mutex.lock()
    try {
        flag.element = true
    } finally {
        mutex.unlock(null)
    }

    val value = holder.element
    val hash = value?.hashCode() ?: 0
    val intValue = cache.version().get()
    return ValueResult(value, hash, intValue)
}
