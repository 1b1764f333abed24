/*
 * An entry-set view over one of several map-like sources, where the kind chosen at construction
 * decides how source is cast and which operations reach it. Kinds 1 to 3 route add, remove,
 * contains and clear into the source's own putEntry, get, remove and clear, so changes made
 * through the set land directly in the source. Kind 0 has its own iterator and size and otherwise
 * uses AbstractSet behaviour. Any other kind uses AbstractSet behaviour throughout and reads its
 * size from a CountedSource count. Every method casts source again, so a kind paired with the
 * wrong source type fails with ClassCastException on first use.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView extends AbstractSet {
    /**
     * Selects the source type: 0 is a LinkedEntryMap, 1 a ComparableKeyMap, 2 a
     * ComparableKeyTable, 3 a ComparableKeyTree, and anything else a CountedSource for size with
     * AbstractSet defaults elsewhere.
     */
    public final int kind;
    public final Object source;

    public MapEntrySetView(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean add(Object entry) {
        // An entry whose key already maps to an equal value returns false without writing.
        // Otherwise putEntry stores it, replacing any different value under that key, and true is
        // returned. For example, with a→1 stored, add(a→1) gives false, while add(a→2) overwrites
        // the value with 2 and gives true. Keys must be Comparable or the cast fails.
        switch (kind) {
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                Map.Entry mapEntry = (Map.Entry) entry;
                if (contains(mapEntry)) {
                    return false;
                }
                mapBuilder.putEntry((Comparable) mapEntry.getKey(), mapEntry.getValue());
                return true;
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                Map.Entry persistentMapEntry = (Map.Entry) entry;
                if (contains(persistentMapEntry)) {
                    return false;
                }
                persistentMapBuilder.putEntry((Comparable) persistentMapEntry.getKey(), persistentMapEntry.getValue());
                return true;
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                Map.Entry persistentHashMapEntry = (Map.Entry) entry;
                if (contains(persistentHashMapEntry)) {
                    return false;
                }
                persistentHashMapBuilder.putEntry((Comparable) persistentHashMapEntry.getKey(), persistentHashMapEntry.getValue());
                return true;
            default:
                // Kind 0 and unknown kinds use AbstractCollection.add, which throws
                // UnsupportedOperationException.
                return super.add(entry);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                mapBuilder.clear();
                return;
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                persistentMapBuilder.clear();
                return;
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                persistentHashMapBuilder.clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object entry) {
        // Looks up the entry's key and compares the stored value with the entry's value, by
        // identity first and then by equals. A null entry value therefore matches whenever get
        // returns null for that key. A non-Map.Entry argument fails the cast instead of returning
        // false.
        switch (kind) {
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                Map.Entry mapEntry = (Map.Entry) entry;
                Object mapValue = mapBuilder.get(mapEntry.getKey());
                Object mapEntryValue = mapEntry.getValue();
                return (mapValue == mapEntryValue || (mapValue != null && mapValue.equals(mapEntryValue)));
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                Map.Entry persistentMapEntry = (Map.Entry) entry;
                Object persistentMapValue = persistentMapBuilder.get(persistentMapEntry.getKey());
                Object persistentMapEntryValue = persistentMapEntry.getValue();
                return (persistentMapValue == persistentMapEntryValue || (persistentMapValue != null && persistentMapValue.equals(persistentMapEntryValue)));
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                Map.Entry persistentHashMapEntry = (Map.Entry) entry;
                Object key = persistentHashMapEntry.getKey();
                Object persistentHashMapValue = persistentHashMapBuilder.get(key);
                Object persistentHashMapEntryValue = persistentHashMapEntry.getValue();
                return (persistentHashMapValue == persistentHashMapEntryValue || (persistentHashMapValue != null && persistentHashMapValue.equals(persistentHashMapEntryValue)));
            default:
                // Kind 0 and unknown kinds fall back to AbstractCollection.contains, which scans
                // iterator().
                return super.contains(entry);
        }
    }

    @Override
    public Iterator iterator() {
        // Kinds 1 and 2 share ComparableEntryIterator with mode arguments 0 and 1, and kind 3 uses
        // its own constructor. Unknown kinds iterate through a SetItemIterator over this set.
        switch (kind) {
            case 0:
                LinkedEntryMap linkedTreeMap = (LinkedEntryMap) source;
                return new LinkedEntryIterator(linkedTreeMap);
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                return new ComparableEntryIterator(mapBuilder, 0);
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                return new ComparableEntryIterator(persistentMapBuilder, 1);
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                return new ComparableEntryIterator(persistentHashMapBuilder);
            default:
                return new SetItemIterator(this, 1);
        }
    }

    @Override
    public boolean remove(Object entry) {
        // The key is removed only when the whole entry matches, as judged by contains. Removing
        // a→2 while the source holds a→1 leaves the source untouched and returns false.
        switch (kind) {
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                Map.Entry mapEntry = (Map.Entry) entry;
                if (contains(mapEntry)) {
                    mapBuilder.remove(mapEntry.getKey());
                    return true;
                }
                return false;
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                Map.Entry persistentMapEntry = (Map.Entry) entry;
                if (contains(persistentMapEntry)) {
                    persistentMapBuilder.remove(persistentMapEntry.getKey());
                    return true;
                }
                return false;
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                Map.Entry persistentHashMapEntry = (Map.Entry) entry;
                if (contains(persistentHashMapEntry)) {
                    persistentHashMapBuilder.remove(persistentHashMapEntry.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(entry);
        }
    }

    @Override
    public final int size() {
        // Declared final, so subclasses cannot change it. Kind 0 reads the map's size field
        // directly instead of calling a method.
        switch (kind) {
            case 0:
                LinkedEntryMap linkedTreeMap = (LinkedEntryMap) source;
                return linkedTreeMap.size;
            case 1:
                ComparableKeyMap mapBuilder = (ComparableKeyMap) source;
                return mapBuilder.size();
            case 2:
                ComparableKeyTable persistentMapBuilder = (ComparableKeyTable) source;
                return persistentMapBuilder.size();
            case 3:
                ComparableKeyTree persistentHashMapBuilder = (ComparableKeyTree) source;
                return persistentHashMapBuilder.size();
            default:
                // Any kind outside 0 to 3 requires source to be a CountedSource.
                return ((CountedSource) source).count;
        }
    }
}
