package unnamed;

import java.util.List;

public final class SubListView extends IndexedListBase {
    public final IndexedListBase original;
    public final transient int startOffset;
    public final transient int length;

    public SubListView(IndexedListBase original, int startOffset, int length) {
        super(1);
        this.original = original;
        this.startOffset = startOffset;
        this.length = length;
    }

    @Override
    public final int totalLength() {
        return this.original.arrayStart() + this.startOffset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.original.arrayStart() + this.startOffset;
    }

    @Override
    public final Object get(int index) {
        InterpolationUtil.checkElementIndex(index, this.length);
        return this.original.get(index + this.startOffset);
    }

    @Override
    public final Object[] backingArray() {
        return this.original.backingArray();
    }

    @Override
    public final IndexedListBase sliceRange(int fromIndex, int toIndex) {
        InterpolationUtil.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.startOffset;
        return (IndexedListBase) this.original.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return sliceRange(fromIndex, toIndex);
    }
}
