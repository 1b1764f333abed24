package unnamed;

/** The protobuf-lite message builder, under the name ErrorWrapper gives it. */
public class ProtoMessageBuilderBase extends MessageBuilder {
    public ProtoMessageBuilderBase(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
