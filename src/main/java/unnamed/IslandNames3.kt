package unnamed

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

// Plain forms of the names that Defaults2, ScopedCounterContinuation and LifecycleCoroutineObserver
// (island files, on no job's path) wait for and that no file shows, written from their callers alone
// (as in IslandNames.kt).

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

/** LifecycleCoroutineObserver's base: a node that attaches its children with it. */
open class AttachableNode {
    @JvmField val children = ArrayList<AttachableNode>()
    fun attach(context: AttachContext) = onAttach(context)
    open fun onAttach(context: AttachContext) {}
    open fun onDetach(context: AttachContext) {}
}

/** What a node attaches to: the lifecycle it observes. */
class AttachContext(@JvmField val lifecycleOwner: LifecycleOwner)

/** The action a node runs on its first attach. */
typealias IndicationSwapAction = (AttachContext) -> Unit

/** A scheduler's pass controller: its start, stop and pending task (none shown). */
class PassController {
    @JvmField var pendingTask: Job? = null
    fun start() {}
    fun stop() {}
}
val LayoutPassScheduler.controller: PassController get() = PassController()

/** A binding's refresh is a new measure; its registration and release show nothing. */
fun EntityBinding.refresh() = requestRemeasure()
fun EntityBinding.register(owner: Any?) {}
fun EntityBinding.release() {}

/** The context LifecycleCoroutineObserver's scope runs on. */
object oo {
    @JvmField val w: Lazy<CoroutineContext> = lazy { Dispatchers.Main }
}

/** LifecycleCoroutineObserver's started action: its body nothing shows, so it completes at once. */
class DeferredAction(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val owner: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
