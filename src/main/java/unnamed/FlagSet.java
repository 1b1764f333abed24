/*
 * A read-only set of flags backed by its own copy of the collection it was given. Iteration, size
 * and spliterator all read that copy, so later changes to the source collection don't show here.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;

/** An unchangeable set of flags, in the order they were added (see FlagSetBuilder). */
public final class FlagSet extends AbstractSet<FlagEntry> {
    /** The characteristics of the set's spliterator. */
    public static final int CHARACTERISTICS = Spliterator.SIZED | Spliterator.NONNULL | Spliterator.IMMUTABLE | Spliterator.DISTINCT;

    /**
     * Unmodifiable, so removing through the iterator throws UnsupportedOperationException.
     */
    private final List<FlagEntry> entries;

    public FlagSet(Collection<FlagEntry> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    @Override
    public Iterator<FlagEntry> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Spliterator<FlagEntry> spliterator() {
        // The size comes from the list; the characteristics are the fixed constant.
        return Spliterators.spliterator(entries, CHARACTERISTICS);
    }
}
