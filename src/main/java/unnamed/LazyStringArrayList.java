/*
 * Stores protobuf string elements in one ArrayList as String, ByteString or byte[], and decodes
 * them as UTF-8 only when read. get replaces a decoded element with its String when the bytes are
 * valid UTF-8, so later reads skip the decoding. Every mutator first calls ensureIsMutable, and
 * add, addAll, clear, remove and addByteString bump modCount so that iterators can detect changes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements  LazyStringList, RandomAccess {
    public LazyStringArrayList(ArrayList<Object> list) { this.list = list; }

    public final ArrayList<Object> list;
    static { new LazyStringArrayList(10).isMutable = false; }
    public LazyStringArrayList(int capacity) { this(new ArrayList(capacity)); }

    @Override
    public final void add(int index, Object element) {
        // Only Strings go in through add, so any other element type fails the cast before the list
        // is touched.
        String string = (String) element;
        ensureIsMutable();
        list.add(index, string);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int index) { return list.get(index); }

    @Override
    public final int size() {
        return list.size();
    }
    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureIsMutable();

        // Copy the raw elements of another lazy string list instead of its strings.
        Collection c = (collection instanceof LazyStringList) ? ((LazyStringList) collection).getUnderlyingElements() : collection;
        boolean ret = list.addAll(index, c);
        this.modCount++;
        return ret;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        list.clear();
        this.modCount++;
    }


    @Override
    public final void addByteString(ByteString byteString) {
        ensureIsMutable();
        list.add(byteString);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating with the current size as the index.
        return addAll(list.size(), collection);
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The capacity may not be below the current size; otherwise the precondition helper is
        // called instead of building a copy.
        if (capacity >= list.size()) {
            ArrayList<Object> newList = new ArrayList<>(capacity);
            newList.addAll(list);
            return new LazyStringArrayList(newList);
        }
        Preconditions.failCapacityCheck();
        return null;
    }

    @Override
    public final LazyStringList getMutableView() { return isMutable ? new UnmodifiableLazyStringList(this) : this; }

    @Override
    public final Object get(int index) {
        Object o = list.get(index);
        if(o instanceof String) return (String) o;
        if (o instanceof ByteString) {
            ByteString byteString = (ByteString) o;
            Charset charset = Internal.UTF_8;
            String string;
            // An empty ByteString maps straight to "" without reading its bytes.
            if (byteString.size() == 0) {
                string = "";
            } else {
                LiteralByteString literal = (LiteralByteString) byteString;
                string = new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            int offset = literal.getOffsetIntoBytes();
            byte[] bytes = literal.bytes;
            int limit = literal.size() + offset;
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (Utf8.processor.isValidUtf8(bytes, offset, limit)) list.set(index, string);
            return string;
        }
        byte[]byteArray=(byte[])o;
        String string= new String(byteArray, Internal.UTF_8);
        if (Utf8.processor.isValidUtf8(byteArray,0,byteArray.length)) list.set(index,string);
        return string;
    }

    @Override
    public final List getUnderlyingElements() { return Collections.unmodifiableList(list); }
    @Override
    public final Object set(int index, Object element) {
        String string = (String) element;
        ensureIsMutable();
        // The previous element is decoded for the return value without being cached, since it has
        // already left the list.
        Object original = list.set(index, string);
        if (original instanceof String) return (String) original;
        if (original instanceof ByteString) {
            ByteString byteString = (ByteString) original;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) return "";
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        return new String((byte[]) original, Internal.UTF_8);
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        // The removed element is decoded the same way as in get before being returned.
        Object o = list.remove(index);
        this.modCount++;
        if (o instanceof String) return (String) o;
        if (o instanceof ByteString) {
            ByteString byteString = (ByteString) o;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) return "";
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        return new String((byte[]) o, Internal.UTF_8);
    }
}
