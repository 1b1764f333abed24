/*
 * Base for immutable random-access lists. Its static factories copy their input, reject null
 * elements and build RegularImmutableList instances; fromArray maps length 0 to the shared EMPTY.
 * Collections that are already immutable are reused through asList unless they are only a partial
 * view. The index-based mutators throw UnsupportedOperationException. Search, equality, hashing,
 * iteration, reversal and sublists are all built on size() and get(int).
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A {@link List} whose contents will never change.
 */
public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * A single iterator is shared by every empty list that listIterator handles, so no new one is
     * allocated.
     */
    public static final IndexedListIterator EMPTY_ITR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Returns an immutable list containing the given elements, in order.
     *
     * @throws NullPointerException if any of {@code elements} is null
     */
    public static ImmutableListBase put(Collection elements) {
        // Input that is not immutable is snapshotted with toArray, so later changes to the source
        // do not show in the result.
        if (!(elements instanceof ImmutableCollectionBase)) {
            Object[] array = elements.toArray();
            ArrayChecks.checkElementsNotNull(array.length, array);
            return fromArray(array.length, array);
        }

        ImmutableListBase list = ((ImmutableCollectionBase) elements).asList();
        // A partial view is copied into its own array, so the returned list holds only its own
        // elements.
        if (list.isPartialView()) {
            Object[] array = list.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            list = fromArray(array.length, array);
        }
        return list;
    }

    /**
     * Returns an immutable list containing the given elements, in order.
     *
     * @throws NullPointerException if any of {@code elements} is null
     */
    public static ImmutableListBase copyOfIterable(Iterable elements) {
        if (elements instanceof Collection) {
            return put((Collection) elements);
        }
        Iterator iterator = elements.iterator();
        // Empty and single-element iterables return without a builder; longer ones start a builder
        // with capacity 4.
        if (!iterator.hasNext()) {
            return RegularImmutableList.EMPTY;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            // make rejects a null element.
            return make(first);
        }
        ImmutableListBuilder builder = new ImmutableListBuilder(4);
        builder.add(first);
        while (iterator.hasNext()) {
            builder.add(iterator.next());
        }
        return builder.build();
    }

    /**
     * Returns an immutable list containing the given elements, in order.
     *
     * @throws NullPointerException if any of {@code elements} is null
     */
    public static RegularImmutableList copy(Object[] elements) {
        switch (elements.length) {
            case 0:
                return RegularImmutableList.EMPTY;
            default:
                // The array is cloned before checking, so later writes to the caller's array
                // cannot reach the list.
                Object[] array = elements.clone();
                ArrayChecks.checkElementsNotNull(array.length, array);
                return fromArray(array.length, array);
        }
    }

    public static RegularImmutableList fromArray(int length, Object[] array) {
        // Length 0 always maps to the shared EMPTY instance.
        return length == 0
                ? RegularImmutableList.EMPTY
                : new RegularImmutableList(length, array);
    }

    /**
     * Returns a new builder.
     */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    /**
     * Returns an immutable list containing the given elements, sorted by the given {@code
     * comparator}.
     *
     * @throws NullPointerException if {@code comparator} or any of {@code elements} is null
     */
    public static RegularImmutableList sortedImmutableList(ElementOrdering comparator, AbstractCollection elements) {
        comparator.getClass();
        if (elements == null) {
            Iterator iterator = elements.iterator();
            ArrayList list = new ArrayList();
            iterator.getClass();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            elements = list;
        }
        Object[] array = elements.toArray();
        ArrayChecks.checkElementsNotNull(array.length, array);
        // Sorting runs on the toArray copy, so elements keeps its order; null elements are
        // rejected before the sort.
        Arrays.sort(array, comparator);
        return fromArray(array.length, array);
    }

    public static RegularImmutableList make(Object e1) {
        Object[] array = new Object[]{e1};
        ArrayChecks.checkElementsNotNull(1, array);
        return fromArray(1, array);
    }

    public static RegularImmutableList createOptions(Object e1, Object e2) {
        Object[] array = new Object[]{e1, e2};
        ArrayChecks.checkElementsNotNull(2, array);
        return fromArray(2, array);
    }
    public static RegularImmutableList createLongOptions(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] array = new Object[]{e1, e2, e3, e4, e5};
        ArrayChecks.checkElementsNotNull(5, array);
        return fromArray(5, array);
    }
    public static RegularImmutableList createStringOptions(String e1, String e2, String e3, String e4, String e5,
            String e6, String e7, String e8, String e9, String e10, String e11, String e12, Object... objects) {
        // 2147483635 is Integer.MAX_VALUE - 12, so objects.length + 12 cannot overflow. The twelve
        // named strings come first, then objects in order.
        if (objects.length <= 2147483635) {
            Object[] array = new Object[objects.length + 12];
            array[0] = e1;
            array[1] = e2;
            array[2] = e3;
            array[3] = e4;
            array[4] = e5;
            array[5] = e6;
            array[6] = e7;
            array[7] = e8;
            array[8] = e9;
            array[9] = e10;
            array[10] = e11;
            array[11] = e12;
            System.arraycopy(objects, 0, array, 12, objects.length);
            ArrayChecks.checkElementsNotNull(array.length, array);
            return fromArray(array.length, array);
        } else {
            Errors.illegalArgument("the total number of elements must fit in an int");
            return null;
        }
    }

    @Override
    public final ImmutableListBase asList() {
        return this;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        // The factories reject nulls, so a null query returns -1 without scanning. The scan runs
        // from the end, so the last match is found.
        if (object == null) {
            return -1;
        }

        int index=size();

        while (--index >= 0) {
            if (object.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int start) {
        IndexChecks.checkIndex(start, size());
        if (isEmpty()) {
            return EMPTY_ITR;
        }
        return new IndexedListIterator(this, start);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a view of this immutable list in reverse order.
     *
     * @return a view of this immutable list in reverse order
     */
    public ImmutableListBase reverse() {
        // Lists of 0 or 1 element are their own reverse.
        return (this.size() <= 1) ? this : new ReverseList(this);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        // The full range returns this and an empty range returns the shared EMPTY; anything else
        // is a view over this list starting at fromIndex.
        IndexChecks.checkRange(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this ) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List other = (List) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Others are compared by walking both iterators,
        // failing if other runs out early and requiring it to be exhausted at the end.
        if (other instanceof RandomAccess) {
            int index=0;
            while (index<size) {
                if (!ObjectUtils.equal(get(index), other.get(index))) {
                    return false;
                }
                index++;
            }
            return true;
        } else {
            Iterator itr1 = iterator();
            Iterator itr2 = other.iterator();
            while (itr1.hasNext()) {
                if (itr2.hasNext() && ObjectUtils.equal(itr1.next(), itr2.next())) {
                    continue;
                }
                return false;
            }
            return !itr2.hasNext();
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int index = 0; index < size; ++index) {
            // Uses the same formula as List.hashCode, so equal lists of other types hash alike;
            // [a] gives 31 + a.hashCode().
            hashCode = 31 * hashCode + get(index).hashCode();

            hashCode = ~~hashCode;
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object object) {
        if (object == null) {
            return -1;
        }

        int index=0;

        while (index<size()) {
            if (object.equals(get(index))) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int index = 0; index < size; ++index) {
            dst[offset + index] = get(index);
        }
        return offset + size;
    }
}
