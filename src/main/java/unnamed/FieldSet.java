/*
 * Holds a count and a growable list of field entries as a built message with a frozen shared
 * default. Static helpers set the count, swap in a new empty list or append one entry. A merge
 * takes the other set's count only when it is non-zero, and it appends that set's entries.
 * Equality and hash compare the count and the entries in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A count with a list of field entries (each a field and its index), built with a FieldSetBuilder
 * (SuspendTaskRunner kind 20 rebuilds the entries from a FieldRegistry).
 */
public final class FieldSet extends BuiltMessage {
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet();

    static {
        DEFAULT_INSTANCE.frozen = true;
    }

    private int count;
    private List<FieldEntry> entries = new ArrayList<>();

    public int getCount() {
        return this.count;
    }

    public static void setCount(FieldSet message, int value) {
        message.count = value;
    }

    public static void clearEntries(FieldSet message) {
        message.entries = new ArrayList<>();
    }

    public static void addEntry(FieldSet message, FieldEntry entry) {
        message.entries.add(entry);
    }

    @Override
    public Object b(int kind) {
        switch (kind) {
            case 4:
                return new FieldSet();
            case 5:
                return new FieldSetBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("FieldSet answers no call " + kind);
        }
    }

    @Override
    void mergeFrom(BuiltMessage other) {
        FieldSet source = (FieldSet) other;
        // A zero count counts as unset, so merging in a set whose count is 0 keeps this set's
        // count.
        if (source.count != 0) {
            this.count = source.count;
        }
        // Entries are appended, not replaced: merging a set of 2 entries into one of 3 leaves 5,
        // with duplicates kept.
        this.entries.addAll(source.entries);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        FieldSet that = (FieldSet) other;
        return this.count == that.count && this.entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        return 31 * this.count + this.entries.hashCode();
    }
}
