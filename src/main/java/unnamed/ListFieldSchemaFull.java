/*
 * Reads and replaces list-valued message fields by raw offset, reading through
 * FieldAccessor.accessor and writing with FieldAccessor.putObject. mutableListAt is the shared
 * path: listAt and mergeList call it to get a list they can append to, which may swap an empty,
 * read-only or frozen list for a growable one. makeImmutable goes the other way, freezing protobuf
 * lists in place and replacing other lists with read-only views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns for a random-access
     * list; isAssignableFrom against it spots lists wrapped that way.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list that accepts appends, writing a growable copy into the field when needed; i
     * is the extra capacity wanted. Example: a frozen protobuf list of 3 with i = 10 is copied
     * with capacity 13 and written back, while an already mutable list is returned as is.
     */
    public static List mutableListAt(int i, long j, Object message) {
        List protobufList = (List) FieldAccessor.accessor.getObject(j, message);
        // An empty field gets a fresh list of capacity i of the matching kind, since there is
        // nothing to carry over.
        if (protobufList.isEmpty()) {
            if (protobufList instanceof LazyStringList) {
                protobufList = new LazyStringArrayList(i);
            } else if (!(protobufList instanceof RandomAccessList) || !(protobufList instanceof ProtobufList)) {
                protobufList = new ArrayList(i);
            } else {
                protobufList = ((ProtobufList) protobufList).mutableCopyWithCapacity(i);
            }
            FieldAccessor.putObject(message, j, protobufList);
            return protobufList;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(protobufList.getClass())) {
            ArrayList arrayList = new ArrayList(protobufList.size() + i);
            arrayList.addAll(protobufList);
            FieldAccessor.putObject(message, j, arrayList);
            return arrayList;
        } else if (protobufList instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(((UnmodifiableLazyStringList) protobufList).list.size() + i);
            lazyStringArrayList.addAll((UnmodifiableLazyStringList) protobufList);
            FieldAccessor.putObject(message, j, lazyStringArrayList);
            return lazyStringArrayList;
        } else if (!(protobufList instanceof RandomAccessList) || !(protobufList instanceof ProtobufList) || ((AbstractProtobufList) ((ProtobufList) protobufList)).isMutable) {
            return protobufList;
        } else {
            ProtobufList mutableCopyWithCapacity = ((ProtobufList) protobufList).mutableCopyWithCapacity(protobufList.size() + i);
            FieldAccessor.putObject(message, j, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
    }

    @Override
    public final void makeImmutable(long j, Object message) {
        List abstractProtobufList;
        List protobufList = (List) FieldAccessor.accessor.getObject(j, message);
        if (protobufList instanceof LazyStringList) {
            abstractProtobufList = ((LazyStringList) protobufList).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(protobufList.getClass())) {
            if (protobufList instanceof RandomAccessList && (protobufList instanceof ProtobufList)) {
                AbstractProtobufList list = (AbstractProtobufList) ((ProtobufList) protobufList);
                // Protobuf lists are frozen in place by clearing isMutable, so the field keeps the
                // same object and nothing is written back.
                if (list.isMutable) {
                    list.isMutable = false;
                    return;
                }
                return;
            }
            abstractProtobufList = Collections.unmodifiableList(protobufList);
        } else {
            return;
        }
        FieldAccessor.putObject(message, j, abstractProtobufList);
    }

    @Override
    public final void mergeList(Object destiMessage, long j, Object dynamicMessage) {
        List protobufList = (List) FieldAccessor.accessor.getObject(j, dynamicMessage);
        // The destination is made growable, with room for the source's size, before the sizes are
        // read.
        List mutableListAt = mutableListAt(protobufList.size(), j, destiMessage);
        int size = mutableListAt.size();
        int size2 = protobufList.size();
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(protobufList);
        }
        // When the destination was empty, the source list object itself is stored in the
        // destination field rather than a copy; with destination [a, b] and source [c], the field
        // ends as [a, b, c].
        if (size > 0) {
            protobufList = mutableListAt;
        }
        FieldAccessor.putObject(destiMessage, j, protobufList);
    }

    @Override
    public final List listAt(long j, Object message) {
        // 10 is the extra capacity mutableListAt reserves when it has to replace the field.
        return mutableListAt(10, j, message);
    }
}
