package unnamed

import kotlin.coroutines.Continuation

/*
 * A data store's read as WorkerStateCoroutine's variants 1 and 2 make it over a Cache (datastore's own read, whose
 * parts are internal to the served datastore): the value read with its hash and the store's version, or the failure.
 */

/** A read of a cached store: [ValueResult] or [AttemptError]. */
abstract class FetchResult

/** The [value] read, its [hash] (0 for null) and the store's [version] at the read. */
class ValueResult(@JvmField val value: Any?, @JvmField val hash: Int, @JvmField val version: Int) : FetchResult()

/** A read that failed with [error], at the store's [version]. */
class AttemptError(@JvmField val error: Throwable, @JvmField val version: Int) : FetchResult()

/** Reads [cache]'s store (variant 2); [locked] reads the version too. An explicit continuation. */
fun Cache.Companion.fetch(cache: Cache, locked: Boolean, continuation: Continuation<Any?>): Any? =
    WorkerStateCoroutine(cache, 0, null, 2).invoke(locked, continuation)

/** Reads the store's value into the cache and answers it; an explicit continuation. */
fun Cache.load(continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) { Cache.load(this) }

/** The store's version, as a read takes it. */
fun Cache.computation(): CacheVersion = CacheVersion

/** A cache's store version: the cache only reads, and a store's version moves on its writes, so it stays 0. */
object CacheVersion {
    fun compute(continuation: Continuation<Any?>): Any? = 0
}
