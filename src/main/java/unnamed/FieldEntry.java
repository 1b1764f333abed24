/*
 * Holds a field descriptor and its index as a built message with a frozen shared default. Builders
 * come from that default through the kind-dispatch method, and the static setters write the two
 * values directly. A merge copies only non-default values, so it never clears a value already set.
 * Equality and hash cover both values.
 */
package unnamed;

import java.util.Objects;

/** One entry of a FieldSet: a field and its index. */
public final class FieldEntry extends BuiltMessage {
    private static final FieldEntry DEFAULT_INSTANCE = new FieldEntry();

    static {
        DEFAULT_INSTANCE.frozen = true;
    }

    private FieldDescriptor field;
    private int index;

    public static wn3 newBuilder() {
        return (wn3) DEFAULT_INSTANCE.b(5);
    }

    public static void setField(FieldEntry message, FieldDescriptor value) {
        message.field = value;
    }

    public static void setIndex(FieldEntry message, int value) {
        message.index = value;
    }

    @Override
    public Object b(int kind) {
        // Kind 4 makes a fresh empty entry, kind 5 a builder over the shared default, and kind 6
        // returns that default. Any other kind throws.
        switch (kind) {
            case 4:
                return new FieldEntry();
            case 5:
                return new wn3(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("FieldEntry answers no call " + kind);
        }
    }

    @Override
    void mergeFrom(BuiltMessage other) {
        FieldEntry source = (FieldEntry) other;
        if (source.field != null) {
            this.field = source.field;
        }
        // A zero index counts as unset, so merging in an entry with index 0 leaves this entry's
        // index at, say, 3.
        if (source.index != 0) {
            this.index = source.index;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldEntry)) {
            return false;
        }
        FieldEntry that = (FieldEntry) other;
        return this.index == that.index && Objects.equals(this.field, that.field);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(this.field) + this.index;
    }
}
