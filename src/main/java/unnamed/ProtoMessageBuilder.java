package unnamed;

/** The protobuf-lite message builder, under the name ProtoMessage gives it. */
public class ProtoMessageBuilder extends MessageBuilder {
    public ProtoMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
