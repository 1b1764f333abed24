package unnamed;

import java.util.ListIterator;

/**
 * The base of the persistent vector's read-only list iterators: the cursor b (the index of the
 * element next() returns) over c elements. The third constructor argument only tells the merged
 * subclasses apart and is not kept.
 */
public abstract class p1<E> implements ListIterator<E> {
    public int b;
    public int c;

    public p1(int index, int size, int kind) {
        this.b = index;
        this.c = size;
    }

    @Override
    public boolean hasNext() {
        return this.b < this.c;
    }

    @Override
    public boolean hasPrevious() {
        return this.b > 0;
    }

    @Override
    public int nextIndex() {
        return this.b;
    }

    @Override
    public int previousIndex() {
        return this.b - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** The cursor b under the name the mutable iterators use. */
    public int getIndex() {
        return this.b;
    }

    public void setIndex(int index) {
        this.b = index;
    }

    /** The element count c under the name the mutable iterators use. */
    public int getSize() {
        return this.c;
    }

    public void setSize(int size) {
        this.c = size;
    }
}
