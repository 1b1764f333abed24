package unnamed;

/**
 * A distinct MessageBuilder subtype wrapping the given state. It has no members of its own.
 */
public final class ExtendedState extends MessageBuilder {
    public ExtendedState(ProtoMessageBase state) {
        super(state);
    }
}
