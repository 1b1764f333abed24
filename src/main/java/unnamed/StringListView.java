package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements StringSource, RandomAccess {
    public final LazyStringStore delegate;

    public StringListView(LazyStringStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        return (String) delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.elements.size();
    }

    @Override
    public final void addBytes(ByteChunk element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object raw(int index) {
        return delegate.elements.get(index);
    }

    @Override
    public final List underlyingElements() {
        return Collections.unmodifiableList(delegate.elements);
    }

    @Override
    public final StringSource unmodifiableView() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator(0);
        iterator.delegate = delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        StringListIterator iterator = new StringListIterator(0);
        iterator.delegate = delegate.listIterator(index);
        return iterator;
    }
}
