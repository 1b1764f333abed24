/*
 * Mutable builder over a hash trie: it starts from an existing HashTrieMap's root and size, passes
 * itself to TrieNode operations on each put or remove, and turns the result back into a
 * HashTrieMap with build. The node field caches the last built map, and updateRoot clears it
 * whenever the root changes, so repeated builds with no change return the same instance. size and
 * modCount change together through setSize. put and remove clear oldValue before the trie call and
 * return what it holds afterward.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMapBuilder extends AbstractMapBase implements MapBuilder {
    public TrieNode root;
    /**
     * Cached result of build; null whenever the root has been replaced since the last build.
     */
    public HashTrieMap node;
    public OwnershipMarker ownership;
    public Object oldValue;
    /**
     * Size is tracked here rather than counted from the trie, so every change must go through
     * setSize to keep it correct.
     */
    public int size;
    public int modCount;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Set getEntries() {
        return new EntrySetView(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new KeySetView(this, 1);
    }

    @Override
    public final void clear() {
        // Replaces the root with the shared empty node; modCount still rises when the map is
        // already empty.
        TrieNode empty = TrieNode.EMPTY;
        empty.getClass();
        updateRoot(empty);
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key hashes to 0, the same value used by get, put and both removes.
        return this.root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Collection getValues() {
        return new ValuesView(this, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map) {
            int size = this.size;
            Map map = (Map) other;
            if (size == map.size()) {
                if (map instanceof HashTrieMap) {
                    // For the four trie-backed map types, equality is decided by comparing trie
                    // nodes directly, each with its own ValueComparator selector.
                    return this.root.equalsNode(((HashTrieMap) other).root, new ValueComparator(4, (byte) 0));
                }
                if (map instanceof PersistentHashMapBuilder) {
                    return this.root.equalsNode(((PersistentHashMapBuilder) other).root, new ValueComparator(5, (byte) 0));
                }
                if (map instanceof MapSource) {
                    return this.root.equalsNode(((MapSource) other).map.root, new ValueComparator(6, (byte) 0));
                }
                if (map instanceof LinkedMapBuilder) {
                    return this.root.equalsNode(((LinkedMapBuilder) other).builder.root, new ValueComparator(7, (byte) 0));
                }
                // For other maps of equal size, checking that every entry of the other map is
                // contained here is enough; an empty map compares equal at once.
                if (getSize() == map.size()) {
                    if (map.isEmpty()) {
                        return true;
                    }
                    Iterator iterator = map.entrySet().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                    } while (SizeHelper.containsEntry(this, (Map.Entry) iterator.next()));
                    return false;
                }
                Errors2.fail("Failed requirement.");
                return false;
            }
        }
        return false;
    }

    @Override
    public final HashTrieMap build() {
        // Returns the cached map when no root change has happened since the last build. Otherwise
        // it wraps the current root and size and replaces the ownership marker with a new one.
        HashTrieMap map = this.node;
        if (map == null) {
            map = new HashTrieMap(this.root, getSize());
            this.node = map;
            OwnershipMarker marker = new OwnershipMarker(7);
            this.ownership = marker;
        }
        return map;
    }

    @Override
    public final int hashCode() {
        // Hashes the entry set, so the result agrees with any Map that has the same entries.
        return entrySet().hashCode();
    }

    public final void updateRoot(TrieNode newRoot) {
        newRoot.getClass();
        // Only a root of a different identity drops the cached map; a trie call that returns the
        // same root keeps it.
        if (newRoot != this.root) {
            this.root = newRoot;
            this.node = null;
        }
    }

    @Override
    public final Object get(Object key) {
        return this.root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    public final void setSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Cleared first so that a value left from an earlier call is not returned; the result is
        // null if the trie call sets nothing.
        this.oldValue = null;
        updateRoot(this.root.put(key != null ? key.hashCode() : 0, key, value, 0, this));
        return this.oldValue;
    }

    @Override
    public final void putAll(Map from) {
        from.getClass();
        if (from.isEmpty()) {
            return;
        }

        HashTrieMap other = null;
        HashTrieMap otherMap;
        if (from instanceof HashTrieMap) {
            otherMap = (HashTrieMap) from;
        } else {
            otherMap = null;
        }
        if (otherMap == null) {
            PersistentHashMapBuilder otherBuilder;
            if (from instanceof PersistentHashMapBuilder) {
                otherBuilder = (PersistentHashMapBuilder) from;
            } else {
                otherBuilder = null;
            }
            if (otherBuilder != null) {
                // Building the other builder yields its root and also fills that builder's own
                // cache.
                other = otherBuilder.build();
            }
        } else {
            other = otherMap;
        }

        if (other == null) {
            // Any map that is not trie-backed is merged through the superclass putAll.
            super.putAll(from);
            return;
        }
        IntHolder intersectionCount = new IntHolder();
        intersectionCount.value = 0;
        int oldSize = getSize();
        TrieNode currentRoot = this.root;
        TrieNode otherRoot = other.root;
        otherRoot.getClass();
        updateRoot(currentRoot.putAll(otherRoot, 0, intersectionCount, this));
        // New size is the other size plus the old size minus the shared keys: 3 keys here, 4 there
        // and 2 shared gives 5. setSize runs only on a change, so modCount stays unchanged when
        // nothing was added.
        int newSize = other.getSize() + oldSize - intersectionCount.value;
        if (oldSize != newSize) {
            setSize(newSize);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = getSize();
        TrieNode result = this.root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        // A null result from the trie means nothing is left, so it becomes the shared empty node.
        if (result == null) {
            result = TrieNode.EMPTY;
            result.getClass();
        }
        updateRoot(result);
        // Reports removal by comparing size before and after, so the result depends on the trie
        // call updating size through setSize.
        return oldSize != getSize();
    }

    @Override
    public final Object remove(Object key) {
        this.oldValue = null;
        TrieNode result = this.root.remove(key != null ? key.hashCode() : 0, key, 0, this);
        if (result == null) {
            result = TrieNode.EMPTY;
            result.getClass();
        }
        updateRoot(result);
        return this.oldValue;
    }

    public PersistentHashMapBuilder(HashTrieMap map) {
        super(0);
        map.getClass();
        // Caching the source map makes build return that same instance until the first change.
        this.node = map;
        this.ownership = new OwnershipMarker(7);
        this.root = map.root;
        this.size = map.getSize();
    }
}
