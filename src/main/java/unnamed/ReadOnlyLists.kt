package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList as toLibraryImmutableList

/**
 * A read-only list over an immutable list of kotlinx.collections.immutable: every read goes to
 * [elements], and it equals any list with the same elements in the same order.
 */
class ReadOnlyListView<out E>(private val elements: ImmutableList<E>) : ImmutableItemList<E>, List<E> by elements {
    override fun equals(other: Any?): Boolean = other === this || elements == other

    override fun hashCode(): Int = elements.hashCode()

    override fun toString(): String = elements.toString()
}

/** The elements as a read-only list that no later change of the source reaches. */
fun <T> Iterable<T>.toImmutableList(): ReadOnlyList<T> =
    this as? ReadOnlyListView<T> ?: ReadOnlyListView(this.toLibraryImmutableList())
