package unnamed

import android.content.Context
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The provider type of the generated graph: Dagger's own provider, so that Dagger's DoubleCheck
 * and the javax/jakarta callers accept it unchanged.
 */
interface ValueProvider<T> : dagger.internal.Provider<T>

/**
 * The graph's switching providers implement this name; it is the same provider as [ValueProvider].
 */
interface Provider<T> : ValueProvider<T>

/** A provider read for a supertype of what it makes (a Provider<NativeBridge> read as zd7<ImageDetectionTrigger>). */
typealias zd7<T> = ValueProvider<out T>

/** The application-context binding of the graph. */
typealias ContextProvider = ValueProvider<Context>

/** Scoped bindings: the first get() builds the value and every later one returns it. */
fun <T> scoped(delegate: ValueProvider<T>): ValueProvider<T> {
    val check = DoubleCheck.provider(delegate as dagger.internal.Provider<T>)
    return object : ValueProvider<T> {
        override fun get(): T = check.get()
    }
}

/** The null checks that the generated provision code runs on what a module method returns. */
object ProvisionChecks {
    @JvmStatic
    fun <T : Any> checkNotNullProvides(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T : Any> requireNonNullProvision(value: T?): T = checkNotNullProvides(value)
}

/**
 * Map bindings built from alternating keys and values, as the generated code hands them over.
 */
object EntryMap {
    @JvmStatic
    fun <K : Any, V : Any> create(size: Int, alternatingKeysAndValues: Array<Any>, builder: Any?): Map<K, V> {
        val map = ImmutableMap.builderWithExpectedSize<K, V>(size)
        var i = 0
        while (i < size * 2) {
            @Suppress("UNCHECKED_CAST")
            map.put(alternatingKeysAndValues[i] as K, alternatingKeysAndValues[i + 1] as V)
            i += 2
        }
        return map.buildOrThrow()
    }
}

/** The coroutine dispatcher for blocking file and database work. */
object l12 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
