package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list kept as a window of a backing array: arrayStart() is where its first element
 * sits in backingArray(), totalLength() where the window ends; sliceRange gives a sub-window.
 */
public abstract class IndexedListBase extends AbstractList<Object> {
    public IndexedListBase(int marker) {
    }

    public abstract int totalLength();

    public abstract int arrayStart();

    public abstract Object[] backingArray();

    public abstract IndexedListBase sliceRange(int fromIndex, int toIndex);

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        InterpolationUtil.checkPositionIndexes(fromIndex, toIndex, size());
        return sliceRange(fromIndex, toIndex);
    }
}
