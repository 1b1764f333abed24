package unnamed;

public final class ScopedStateWrapper extends MessageBuilder {

    public ScopedStateWrapper(ProtoMessageBase state) {
        super(state);
    }

}
