package unnamed;

public final class UnsafeListHelper {
    /**
     * Returns the mutable list stored at offset in owner, copying it first when it is immutable.
     */
    public static InternalList getOrCreateList(long offset, Object owner) {
        InternalList list = (InternalList) UnsafeAccess.MEMORY.getObject(offset, owner);
        // Replace an immutable list with a growable copy stored back in the owner.
        if (!((ListImpl) list).isMutable) {
            ListImpl listImpl = (ListImpl) list;
            int size = listImpl.size;
            // An empty list gets capacity 10; others double, so size 4 gives 8.
            list = listImpl.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(owner, offset, list);
        }
        return list;
    }
}
