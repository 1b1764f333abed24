package unnamed

import android.util.Log
import androidx.compose.runtime.Recomposer

// Names SuspendTaskLambda's variants read that no file declares, in their plainest working form.

/** What a light depth request resolves to (the last variants always yield LightDepth). */
enum class DepthMode { LightDepth }

/** A light depth request; the variants only check its type. */
class DepthRequest

/** The catalog's read-only lists. */
typealias FrozenList<T> = ReadOnlyList<T>

fun <T> Iterable<T>.toFrozenList(): FrozenList<T> = toImmutableList()

/** The catalog items' orderings (kind 7: by category id). */
typealias ItemComparator = SortKeyComparator

/** A category's span in the sorted catalog items: its first to its last position. */
class CategoryRange(@JvmField val category: CategoryEntity, @JvmField val range: IntRange)

/** A screen state that has nothing to show (EmptyState names the preloaded sounds). */
interface EmptyScreenState

/** An entry as the server sends it. */
class EntryDto(@JvmField val title: String, @JvmField val id: String)

/** An entry as a list shows it. */
data class EntryItem(val title: String, val id: String)

/** The recomposer's states (variant 8 waits for ShutDown, as Recomposer.join does). */
typealias ServiceState = Recomposer.State

/** Where a purchase's generation stands. */
enum class PurchaseGeneratingStates { START }

/** A remote setting that is on or off. */
class EnabledConfig(@JvmField val enabled: Boolean?)

/** Logs [message] followed by [value] as an error under [tag]. */
fun LogHelper.errorWithValue(message: String, value: String?, tag: String) {
    Log.e(tag, message + value)
}
