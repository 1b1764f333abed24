package unnamed;

/** The protobuf-lite message builder, under the name ProtoMessage2 gives it. */
public class ProtoMessage2Builder extends MessageBuilder {
    public ProtoMessage2Builder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
