package unnamed;

/**
 * Adds nothing to MessageBuilder; it only passes the owner through.
 */
public final class CoroutineAdapter extends MessageBuilder {

    public CoroutineAdapter(ProtoMessageBase owner) {
        super(owner);
    }
}
