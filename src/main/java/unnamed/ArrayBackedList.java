/*
 * Read-only list view of every second slot of a shared array, starting at offset and holding
 * length entries; isPartialView always reports true.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArrayBackedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        AppUtils.checkIndex(i, this.length);
        // Index i maps to slot offset + 2*i, so with offset 1, i = 2 reads slot 5; a null slot
        // fails requireNonNull.
        Object obj = this.elements[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
