package unnamed;

/** A read-only indexed sequence: its size and the element at an index. */
public interface ImmutableSequence {
    int size();

    Object get(int index);
}
