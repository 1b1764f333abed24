package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

/**
 * A read-only list of elements with the trie of their indices. It stood as a second ArrayBackedList,
 * a class of another shape that no file names; it has a name of its own.
 */
public final class TrieOptionsList extends ListBase implements RandomAccess {

    public static final int ZERO;
    public final ByteString[] elements;
    public final int[] indices;

    static {
        ZERO = 0;
    }

    public TrieOptionsList(ByteString[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        // Size and get read only elements. indices is never consulted here.
        return elements.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-ByteString arguments return false, or −1 in the index methods, without reaching the
        // base implementation. A null argument gets the same result.
        if (!(element instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) element);
    }

    @Override
    public final Object get(int index) {
        return elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) element);
    }
}
