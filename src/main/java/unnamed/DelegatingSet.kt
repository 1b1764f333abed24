/*
 * A mutable set base that answers size, emptiness and clearing from its SetStore.
 */
package unnamed

abstract class DelegatingSet(val backing: SetStore) : MutableSet<Any?> {
    final override val size get() = backing.size

    final override fun isEmpty() = backing.isEmpty()

    final override fun clear() = backing.clear()
}
