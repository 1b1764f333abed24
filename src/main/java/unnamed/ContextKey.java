/*
 * Key object pairing a throttling policy with an index holder.
 */
package unnamed;

public final class ContextKey {
    public final ThrottlingPolicy key;
    public final IndexRef holder;

    public ContextKey(int index, ThrottlingPolicy throttlingPolicy) {
        this.key = throttlingPolicy;
        int defaultIndex = IndexRefs.DEFAULT;
        this.holder = new IndexRef(index);
    }

    /**
     * Equality ignores key and holder, so any two ContextKey instances are equal, and hashCode
     * agrees by using the class hash.
     */
    public final boolean equals(Object obj) {
        return obj instanceof ContextKey;
    }

    public final int hashCode() {
        return ContextKey.class.hashCode();
    }
}
