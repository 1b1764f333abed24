/*
 * Holds layered bindings keyed by SentinelKey, where each set adds its own BindingMap on top of a
 * parent that must already be frozen. merge flattens two chains into one frozen set with no parent
 * and rejects keys seen twice. freeze seals a set and collapses an empty layer into its parent.
 * containsSentinel and toString walk the chain from the nearest layer to the root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class BindingSet
{
    /**
     * The key containsSentinel looks for in each layer of a chain.
     */
    public static final SentinelKey sentinelKey = new SentinelKey();
    /**
     * Set only by freeze; the constructor refuses an unfrozen parent, so only sealed sets can be
     * built upon.
     */
    public boolean frozen = false;
    public final BindingSet parent;
    public final BindingMap bindings;

    /**
     * checkState fails when a non-null parent has not been frozen yet.
     */
    public BindingSet(BindingSet parent, BindingMap bindings) {
        if (parent != null) {
            AppUtils.checkState(parent.frozen);
        }
        this.parent = parent;
        this.bindings = bindings;
    }

    /**
     * Null checks on both arguments come from getClass; an EMPTY argument short-circuits to the
     * other side without copying.
     */
    public static BindingSet merge(BindingSet first, BindingSet second)
    {
        first.getClass();
        BindingSet empty = BindingSetImpl.EMPTY;
        if (first == empty)
            return second;
        second.getClass();
        if (second == empty)
            return first;
        Set set = SetFactory.setOf(2, first, second);
        if (set.isEmpty())
            return empty;
        // A one-element set is returned unchanged, so no flattening happens in that case.
        if (set.size() == 1)
        {
            return (BindingSet) set.iterator().next();
        }
        // First pass counts bindings across every layer of both chains to size the map, e.g.
        // layers of 2 and 1 in one chain and 3 in the other give 6.
        int total = 0;
        Iterator setIterator = set.iterator();
        while (setIterator.hasNext()) {
            BindingSet member = (BindingSet) setIterator.next();
            do {
                total += member.bindings.size;
                member = member.parent;
            } while (member != null);
        }
        // Every layer was empty, so the shared EMPTY set is returned instead of a new map.
        if (total == 0)
        {
            return BindingSetImpl.EMPTY;
        }
        BindingMap map = new BindingMap(total);
        setIterator = set.iterator();
        while (setIterator.hasNext()) {
            BindingSet member = (BindingSet) setIterator.next();
            do
            {
                int index = 0;
                while (true)
                {
                    BindingMap current = member.bindings;
                    if (index >= current.size)
                    {
                        break;
                    }
                    // put returns the earlier value for a key, so a non-null result means the key
                    // appeared in another layer or the other chain; the check then reports that
                    // key.
                    AppUtils.checkNoDuplicate("Duplicate bindings: %s", map.put((SentinelKey) current.keyAt(index), current.valueAt(index)) == null, current.keyAt(index));
                    ++index;
                }
                member = member.parent;
            } while (member != null);
        }
        // The result has no parent, so freeze returns it unchanged.
        return new BindingSetImpl(null, map).freeze();
    }

    /**
     * Callers must use the returned set, because a layer with a parent and no bindings hands back
     * its parent; a second call fails with "Already frozen".
     */
    public final BindingSet freeze() {
        if (!this.frozen) {
            this.frozen = true;
            BindingSet p = this.parent;
            if (p != null && this.bindings.isEmpty()) {
                return p;
            }
        } else {
            Errors2.fail("Already frozen");
            return null;
        }
        return this;
    }

    /**
     * Checks this layer's map first, then recurses up through the parents.
     */
    public final boolean containsSentinel()
    {
        if (!this.bindings.containsKey(sentinelKey))
        {
            BindingSet p = this.parent;
            if (p == null || !p.containsSentinel())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString()
    {
        // Lists only the values, nearest layer first, e.g. SpanExtras<[a], [b], > for two
        // bindings.
        StringBuilder builder = new StringBuilder("SpanExtras<");
        for (BindingSet set = this; set != null; set = set.parent)
        {
            for (int count = 0; count < set.bindings.size; ++count)
            {
                builder.append("[");
                builder.append(set.bindings.valueAt(count));
                builder.append("], ");
            }
        }
        return builder.append(">").toString();
    }
}
