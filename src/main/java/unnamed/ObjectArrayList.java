/*
 * Implements a random-access List over a growable Object array plus a count of used slots. A
 * mutable flag is checked by every mutating method through ensureMutable before any change. New
 * capacities come from StringFormatter.grow, withCapacity copies into a new mutable list, and
 * EMPTY is a shared frozen instance with no slots. modCount is bumped on each structural change
 * and on set, so AbstractList iterators notice edits made during iteration.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractList implements RandomAccess, FreezableList {
    /**
     * Shared zero-length array used by EMPTY and by withCapacity(0), so empty lists allocate no
     * new array.
     */
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final ObjectArrayList EMPTY = new ObjectArrayList(EMPTY_ELEMENTS, 0, false);
    /**
     * Slots from size to the array's end are spare capacity; only indices below size hold
     * elements.
     */
    public Object[] elements;
    /**
     * When false, every mutator fails through MapGuards.throwUnsupported before touching state.
     */
    public boolean mutable;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        this.mutable = z;
        this.elements = objArr;
        this.size = i;
    }

    /**
     * Used for lists that are not RandomAccess: those go to AbstractList's iterator-based equals,
     * while RandomAccess lists are compared index by index through get.
     */
    public final boolean equalsList(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List list = (List) o;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void add(int i, Object o) {
        ensureMutable();
        // An index equal to size is allowed and appends; with size 3, indices 0 to 3 are accepted.
        if (i < 0 || i > this.size) {
            IndexErrors.outOfBounds(CanvasUtils.indexMessage(i, "Index:", ", Size:", this.size));
            return;
        }
        Object[] objArr = this.elements;
        // With spare room the tail shifts right in place: inserting at 1 into size 3 moves slots 1
        // and 2 to 2 and 3. When full, a grown array is filled around a one-slot gap at i.
        if (this.size < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
        } else {
            Object[] objArr2 = new Object[StringFormatter.grow(objArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = o;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        // Mutability is checked first; AbstractCollection then adds each element through
        // add(Object).
        return super.addAll(collection);
    }

    /**
     * Returns a new mutable list whose array has exactly i slots, padded with null past size by
     * Arrays.copyOf; i below size fails the capacity check, and i of 0 reuses EMPTY_ELEMENTS.
     */
    public final ObjectArrayList withCapacity(int i) {
        if (i < this.size) {
            Preconditions.failCapacityCheck();
            return null;
        }
        return new ObjectArrayList(i == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(this.elements, i), this.size, true);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            MapGuards.throwUnsupported();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            return equalsList(o);
        }
        List list = (List) o;
        int i = this.size;
        if (i != list.size()) {
            return false;
        }
        // Two ObjectArrayLists compare their backing arrays directly; other RandomAccess lists are
        // read with get. Order and each element's equals decide the result.
        if (o instanceof ObjectArrayList) {
            ObjectArrayList objectArrayList = (ObjectArrayList) o;
            for (int i2 = 0; i2 < i; i2++) {
                if (!this.elements[i2].equals(objectArrayList.elements[i2])) {
                    return false;
                }
            }
        } else {
            for (int i3 = 0; i3 < i; i3++) {
                if (!this.elements[i3].equals(list.get(i3))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            IndexErrors.outOfBounds(CanvasUtils.indexMessage(i, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode for non-null elements: an empty list gives 1, and one
        // element with hash 5 gives 31 + 5 = 36.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.elements[i2].hashCode();
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise the slots after i move left by one.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        // indexOf comes from AbstractList, so only the first equal element is removed; returns
        // false when none matches.
        int iIndexOf = indexOf(obj);
        if (iIndexOf == -1) {
            return false;
        }
        remove(iIndexOf);
        return true;
    }

    @Override
    public final boolean add(Object o) {
        int length;
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // When every slot is used, the array is copied to a length from StringFormatter.grow
        // before appending at index size.
        if (i == objArr.length) {
            length = StringFormatter.grow(objArr.length, 3, 2, 1, 10);
            this.elements = Arrays.copyOf(this.elements, length);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = o;
        this.modCount++;
        return true;
    }

}
