package unnamed;

/**
 * Adds nothing to MessageBuilder beyond passing the owner up.
 */
public final class WrappedState extends MessageBuilder {

    public WrappedState(ProtoMessageBase owner) {
        super(owner);
    }
}
