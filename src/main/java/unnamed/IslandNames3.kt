package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Plain forms of the names that Defaults2 and ScopedCounterContinuation (island files, on no job's
// path) wait for and that no file shows, written from their callers alone (as in IslandNames.kt).

/** Defaults2's composition locals: holders that keep what they are given. */
class ConstantLocal(@JvmField val value: Any?)
class ComputedLocal(@JvmField val value: Any?)
class LazyLocal(@JvmField val supplier: DefaultSuppliers)
object SpecDefaults
object EasingDefaults
object LocalFactory {
    @JvmStatic fun create(supplier: DefaultSuppliers) = LazyLocal(supplier)
}

/** The kinds of the left-out DefaultSuppliers (a library merge that stays out) that Defaults2 names. */
class DefaultSuppliers(@JvmField val kind: Int)

/** ScopedCounterContinuation's reads: a cache's sizes (none shown), a scope closed once inactive. */
fun Cache.sizeProvider(): List<Any?> = emptyList()
val CoroutineScope.closed: AtomicBoolean get() = AtomicBoolean(!isActive)
val Cache.changes: StoreValueHolder get() = state
fun StoreValueHolder.publish(value: Any?) = set(value)
fun ScopedBlock(scope: CoroutineScope, key: Any?, extra: Any?): suspend CoroutineScope.() -> Unit = {}
