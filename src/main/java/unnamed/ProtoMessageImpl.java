package unnamed;

public final class ProtoMessageImpl extends MessageBuilder {
    public ProtoMessageImpl(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
