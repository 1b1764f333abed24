package unnamed;

/**
 * A message built with a wn3 builder (FieldSet, FieldEntry). It answers its dynamic methods by
 * kind (b: 4 a new empty instance to build on, 5 a new builder, 6 the default instance), takes the
 * set fields of another message of its type (mergeFrom), and is frozen once its builder hands it
 * out.
 */
public abstract class BuiltMessage {
    /** Whether a builder has handed the message out; a frozen message is not changed again. */
    boolean frozen;

    /** The message's dynamic methods, by kind. */
    public abstract Object b(int kind);

    /** Takes [other]'s set fields: a set single value replaces this one's, a list is appended to. */
    abstract void mergeFrom(BuiltMessage other);
}
