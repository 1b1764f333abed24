/*
 * A map over a tree of MapNode objects rooted at node, with its size kept in count so entryCount
 * needs no tree walk; removeEntry gives back a map object rather than altering this one's fields.
 */
package unnamed

open class PersistentHashMap(
    val node: MapNode,
    val count: Int
) : ReadOnlyMap(0) {

    final override fun entriesView(): Set<MutableMap.MutableEntry<Any, Any>> {
        return MapSetView(this, 0)
    }

    final override fun keysView(): Set<Any?> {
        return MapSetView(this, 1)
    }

    override fun containsKey(key: Any?): Boolean {
        // A null key uses hash 0, the same rule that get and removeEntry apply.
        val hash = key?.hashCode() ?: 0
        return node.containsKey(hash, 0, key)
    }

    final override fun entryCount(): Int {
        return count
    }

    final override fun valuesView(): Collection<Any?> {
        return ValuesView(this, 3)
    }

    open fun createBuilder(): PersistentMapEditor {
        return PersistentMapEditor(this)
    }

    override fun get(key: Any?): Any? {
        val hash = key?.hashCode() ?: 0
        return node.get(hash, 0, key)
    }

    open fun toBuilder(): PersistentMapEditor {
        return createBuilder()
    }

    fun removeEntry(key: Any?, mutator: NodeMutator): PersistentHashMap {
        val hash = key?.hashCode() ?: 0
        // A null result from node.remove means nothing changed, so the same map is returned;
        // otherwise count is adjusted by the returned sizeDelta.
        val updatedNode = node.remove(key, hash, 0, mutator) ?: return this
        return PersistentHashMap(updatedNode.node as MapNode, count + updatedNode.sizeDelta)
    }

    companion object {
        val EMPTY = PersistentHashMap(MapNode.EMPTY, 0)
    }
}
