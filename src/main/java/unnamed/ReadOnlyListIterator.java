/*
 * List iterator over an ImmutableSequence whose cursor sits between elements, from 0 up to the
 * size captured at construction. next reads at the cursor and then advances; previous steps back
 * and then reads. add and set always throw UnsupportedOperationException, so the list is never
 * changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final ImmutableSequence list;

    public ReadOnlyListIterator(ImmutableSequence immutableList, int i) {
        super(2);
        this.list = immutableList;
        this.size = immutableList.size();
        // The start may equal size, which puts the cursor after the last element: with three
        // elements, start 3 makes hasNext false and previous return element 2.
        InterpolationUtil.checkPositionIndex(i, this.size);
        this.index = i;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        if (this.index > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        CallbackFactory.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        CallbackFactory.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at 0.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
