package unnamed;

/** The protobuf-lite message builder, under the name ChainedFactory gives it. */
public class ProtoBuilderBase extends MessageBuilder {
    public ProtoBuilderBase(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
