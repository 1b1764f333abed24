package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.yield
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** The Kotlin collections library's size helper under its short name. */
object t61 {
    /** The size of a collection, or [default] for any other iterable (collectionSizeOrDefault). */
    @JvmStatic
    fun n(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = n(iterable, default)
}

/** Immutable-list builders of kotlinx.collections.immutable under a short name. */
object wga {
    /** The elements as an immutable list (toImmutableList). */
    @JvmStatic
    fun <T> m0(elements: Iterable<T>): ImmutableList<T> = elements.toImmutableList()

    /** An immutable list of the elements (persistentListOf). */
    @JvmStatic
    fun <T> j0(elements: Array<out T>): ImmutableList<T> = persistentListOf(*elements)

    /**
     * Yields the thread (kotlinx.coroutines' yield) for the caller's continuation: COROUTINE_SUSPENDED
     * when it suspends, Unit when it goes straight on.
     */
    @JvmStatic
    fun a0(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { yield() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The coroutine dispatcher for CPU-bound work (Dispatchers.Default) under its short name. */
object nb2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}

/** The state-flow builder of kotlinx.coroutines under its short name. */
object yt8 {
    /** A mutable state flow holding [value] (MutableStateFlow). */
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
